/*
 * Mutable holder for one OverlayDialog reference, so the dialog can be shared or replaced through
 * it.
 */
package unnamed;

public final class DialogHolder {
    public OverlayDialog dialog;
}
