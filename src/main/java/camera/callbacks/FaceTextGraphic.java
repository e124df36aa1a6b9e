/*
 * Draws one line of white text on a GraphicOverlay, centered across the width and placed in a band
 * whose height comes from the canvas size. The text size is 12 scaled pixels, so it follows the
 * user's font scale. The text can be changed through the public field, and draw reads it each
 * time.
 */
package camera.callbacks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import co.quarofen.livenesscheck.camera.GraphicOverlay;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FaceTextGraphic extends GraphicOverlay.Graphic {
    public final boolean centered;
    public final Paint paint;
    @NotNull
    public String text;

    public FaceTextGraphic(@Nullable GraphicOverlay overlay, @NotNull String text) {
        super(overlay);
        Intrinsics.checkNotNullParameter(text, "text");
        // centered is always true, so draw always uses half the canvas height rather than a third.
        this.centered = true;
        this.text = text;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.WHITE);
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // scaledDensity turns 12 into pixels; for example, a factor of 3 gives 36 px.
        this.paint.setTextSize((float)12 * resources.getDisplayMetrics().scaledDensity);
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.getWidth();
        float textY = (float)canvas.getHeight() / (float)3;
        if (this.centered) {
            textY = (float)canvas.getHeight() / (float)2;
        }

        // Example for a 1000×2000 canvas: textY is 1000 and radius is 400, so the band runs from
        // 300 to 600 and the text sits at y 450.
        float radius = (float)canvas.getWidth() / 2.5F;
        RectF circle = new RectF((float)0, (textY - radius) / (float)2, (float)canvas.getWidth(), textY - radius);
        Paint paint = this.paint;
        String text = this.text;
        Rect bounds = new Rect();

        float textX;
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Subtracting bounds.left removes the glyph's side bearing, so the visible ink, not the
        // drawing origin, is centered.
        textX = (float) canvas.getWidth() / 2.0F - (float) bounds.width() / 2.0F - (float) bounds.left;
        // drawText treats y as the baseline, so the baseline, not the text's middle, lands at the
        // band's center.
        float textY_TopCircleCenter = (circle.bottom - circle.top) / (float) 2 + circle.top;

        canvas.drawText(text, textX,  textY_TopCircleCenter, paint);
    }
}
