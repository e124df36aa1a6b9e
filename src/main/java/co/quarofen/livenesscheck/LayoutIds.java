/*
 * Re-exports the liveness helper screen's layout resource id as a constant.
 */
package co.quarofen.livenesscheck;

public final class LayoutIds {
    public static final int activity_liveness_helper = R.layout.activity_liveness_helper;
}
