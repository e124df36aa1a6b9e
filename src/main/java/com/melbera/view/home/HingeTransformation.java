/*
 * Rotates each pager page in proportion to its offset from the centre, pivoting about a point at
 * its horizontal middle near its top edge.
 */
package com.melbera.view.home;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;

/**
 * ViewPager2.PageTransformer
 */
public final class HingeTransformation implements ViewPager2.PageTransformer {
    private final float ROTATION = -15f;

    @Override
    public void transformPage(@NotNull View page, float position) {
        final float width = (float) page.getWidth();

        // Offset 0 gives 0 degrees, 1 (one page to the right) gives -15 and -1 gives 15.
        final float rotation = ROTATION * position;
        page.setPivotX(width * 0.5f);
        page.setPivotY(50f);
        page.setTranslationX(0f);
        page.setRotation(rotation);
    }
}
