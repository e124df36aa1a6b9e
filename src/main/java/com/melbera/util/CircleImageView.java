/*
 * Subclasses the circleimageview library's CircleImageView with its three standard view
 * constructors, each passed straight to the parent, so layouts can name the view under this
 * package.
 */
package com.melbera.util;

import android.content.Context;
import android.util.AttributeSet;

/** The round image view the layouts use (hdodenhof's CircleImageView). */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
