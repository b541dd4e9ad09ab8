/*
 * Mutable record describing one fragment: its name, class, host, arguments and five collections.
 * The collection fields are final and created once in the constructor, so each getter returns the
 * same live instance and callers change it in place.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FragmentInfo {
    public String name;
    public Class type;
    public ComponentHost fragment;
    public Bundle arguments;

    public final Set observers;
    public final Map tagValues;
    public final Map settings;
    public final Map attributes;
    public final Map metadata;

    public FragmentInfo() {
        this.observers = new HashSet();
        this.tagValues = new HashMap();
        this.settings = new HashMap();
        this.attributes = new HashMap();
        this.metadata = new HashMap();
    }

    public Set getObservers() {
        return this.observers;
    }

    public Map getTagValues() {
        return this.tagValues;
    }

    public Map getSettings() {
        return this.settings;
    }

    public Map getMetadata() {
        return this.metadata;
    }

    public Map getAttributes() {
        return this.attributes;
    }

    /**
     * Always returns null; no parent details are held here.
     */
    public ContainerDetails getParentInfo() {
        return null;
    }
}
