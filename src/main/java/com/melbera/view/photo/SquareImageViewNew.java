/*
 * Image view whose height is forced to its measured width, so it always draws as a square sized by
 * the width the parent allows.
 */
package com.melbera.view.photo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import checks.NullCheckHelper;

import org.jetbrains.annotations.NotNull;

public final class SquareImageViewNew extends AppCompatImageView {
    public SquareImageViewNew(@NotNull Context context) {
        super(context);
        NullCheckHelper.checkParameterNotNull(context, "context");
    }

    public SquareImageViewNew(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        NullCheckHelper.checkParameterNotNull(context, "context");
        NullCheckHelper.checkParameterNotNull(attrs, "attrs");
    }

    public SquareImageViewNew(@NotNull Context context, @NotNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        NullCheckHelper.checkParameterNotNull(context, "context");
        NullCheckHelper.checkParameterNotNull(attrs, "attrs");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's constraints fix the width first, and that width is then reused as the
        // height; the height spec is used only by the super call and is then overridden.
        this.setMeasuredDimension(this.getMeasuredWidth(), this.getMeasuredWidth());
    }
}
