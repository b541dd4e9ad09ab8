/*
 * Immutable key/value pair whose equality and hash cover both parts.
 */
package unnamed;

import java.util.Arrays;

final class KeyValueEntry {
    public final String key;
    public final Object value;

    KeyValueEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        if((other instanceof KeyValueEntry)) {
            KeyValueEntry entry = (KeyValueEntry)other;
            // Key and value must be non-null, because equals, hashCode and toString call methods
            // on them directly.
            if((this.key.equals(entry.key))) {
                if(this.value.equals(entry.value)) {
                    equal = true;
                }
            }
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // Hashes the two hash codes as a two-element array, so entries equal under equals get
        // equal hashes.
        return Arrays.hashCode(new Integer[]{this.key.hashCode(), this.value.hashCode()});
    }

    @Override
    public final String toString() {
        return "Key: " + this.key + " value: " + this.value.toString();
    }
}
