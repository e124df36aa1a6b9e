/*
 * Stretches a camera preview TextureView to the largest size of a chosen width:height ratio that
 * fits the space its parent offers, and fills that space when no ratio has been set.
 */
package co.quarofen.livenesscheck.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import checks.NullCheckHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AutoFitTextureView extends TextureView {
    /**
     * Ratio terms, not pixel sizes. Only their proportion matters, and 0 in either one turns the
     * ratio off.
     */
    public int aspectWidth;
    public int aspectHeight;

    public AutoFitTextureView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        NullCheckHelper.checkNotNullParameter(context, "context");
    }

    /**
     * Zero is allowed and turns the ratio off. requestLayout runs onMeasure again so the new ratio
     * takes effect.
     */
    public final void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        this.aspectWidth = width;
        this.aspectHeight = height;
        this.requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Both terms are checked for zero first, which also keeps the divisions below from
        // dividing by zero.
        if (this.aspectWidth != 0 && this.aspectHeight != 0) {
            // This is the width that the full available height would need at this ratio. Integer
            // division truncates.
            int newWidth = height * this.aspectWidth / this.aspectHeight;
            // If that width is too wide, the view keeps the full width and shrinks the height
            // instead. Example: ratio 3:4 in 1080x1920 gives newWidth 1920*3/4=1440, which is more
            // than 1080, so the view measures 1080 x 4*1080/3=1440.
            if (width < newWidth) {
                this.setMeasuredDimension(width, this.aspectHeight * width / this.aspectWidth);
            } else {
                this.setMeasuredDimension(newWidth, height);
            }
        } else {
            this.setMeasuredDimension(width, height);
        }

    }
}
