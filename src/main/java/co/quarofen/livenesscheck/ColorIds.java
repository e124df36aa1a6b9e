/*
 * Re-exports the overlay scrim colour resource id as a plain constant.
 */
package co.quarofen.livenesscheck;

public final class ColorIds {
    public static final int invoid_overlay_scrim_background = R.color.invoid_overlay_scrim_background;
}
