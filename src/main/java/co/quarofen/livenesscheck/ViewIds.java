/*
 * Re-exports the progress bar and text view ids as constants.
 */
package co.quarofen.livenesscheck;

public final class ViewIds {
    public static final int progress_bar = R.id.progress_bar;

    public static final int textView = R.id.textView;
}
