/*
 * Paints a translucent scrim over the whole preview, then clears a transparent circle where the
 * face should be placed. The circle uses the same centre and radius rule as FaceCircleGraphic, so
 * the two line up. On each draw it also refreshes an outer square and four smaller concentric
 * squares around that circle, keeping them for other code to read.
 */
package co.quarofen.livenesscheck.camera;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import co.quarofen.livenesscheck.ColorIds;

/**
 * Dims the camera preview and clears a circle in which the face is to be placed.
 */
public final class SelfieGraphic extends GraphicOverlay.Graphic {
    /**
     * Starts as true, which puts the circle at mid-height. False moves it up to one third of the
     * height.
     */
    public boolean centered = true;
    public final Paint scrimPaint;
    /**
     * Holds the square around the full circle. The ringNN rects hold squares whose half-side is NN
     * percent of the radius.
     */
    public final RectF outerRect;
    public final RectF ring35Rect;
    public final RectF ring20Rect;
    public final RectF ring75Rect;
    public final RectF ring50Rect;
    /**
     * CLEAR mode makes the pixels it covers fully transparent instead of painting a colour. This
     * is what opens the hole in the scrim.
     */
    public final Paint clearPaint;

    public SelfieGraphic(GraphicOverlay overlay) {
        super(overlay);


        this.scrimPaint = new Paint();
        this.scrimPaint.setColor(ContextCompat.getColor(this.context, ColorIds.invoid_overlay_scrim_background));
        this.outerRect = new RectF();
        this.ring35Rect = new RectF();
        this.ring20Rect = new RectF();
        this.ring75Rect = new RectF();
        this.ring50Rect = new RectF();

        this.clearPaint = new Paint();
        this.clearPaint.setStyle(Paint.Style.FILL);
        this.clearPaint.setAntiAlias(true);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        Paint headerPaint  = new Paint();
        headerPaint.setAntiAlias(true);
        headerPaint.setColor(Color.WHITE);
        headerPaint.setTextSize((float)12 * this.context.getResources().getDisplayMetrics().scaledDensity);

    }

    @Override
    public void draw(Canvas canvas) {
        // The scrim must be drawn first. The clear circle at the end can only cut into pixels that
        // have already been painted.
        canvas.drawRect(0.0F, 0.0F, (float) canvas.getWidth(), (float) canvas.getHeight(), this.scrimPaint);
        float x = (float) canvas.getWidth() / 2.0F;
        float y = canvas.getHeight() / 3.0F;
        if(this.centered){
            y=  canvas.getHeight() / 2.0F;
        }

        // Same radius rule as FaceCircleGraphic: width 1080 gives radius 432.
        float radius = canvas.getWidth() / 2.5f;

        float top = y - radius;
        float bottom = y + radius;
        new RectF(0.0F, top / 2.0F, (float) canvas.getWidth(), top);
        this.outerRect.left = x - radius;
        // Example with x=540 and radius=432: ring35Rect.left = 540 - 151.2 = 388.8, and
        // ring35Rect.right (set below) = 691.2.
        this.ring35Rect.left = x - 0.35F * radius;
        this.ring75Rect.left = x - 0.75F * radius;
        this.ring20Rect.left = x - 0.20F * radius;
        this.ring50Rect.left = x - 0.50F * radius;

        this.outerRect.top = top;
        this.ring35Rect.top = y - radius * 0.35F;
        this.ring75Rect.top = y - radius * 0.75F;
        this.ring20Rect.top = y - radius * 0.20F;
        this.ring50Rect.top = y - radius * 0.50F;

        this.outerRect.right = x + radius;
        this.ring35Rect.right = x + 0.35F * radius;
        this.ring75Rect.right = x + 0.75F * radius;
        this.ring20Rect.right = x + 0.20F * radius;
        this.ring50Rect.right = x + 0.50F * radius;

        this.outerRect.bottom = bottom;
        this.ring35Rect.bottom = y + 0.35F * radius;
        this.ring75Rect.bottom = y + 0.75F * radius;
        this.ring20Rect.bottom = y + 0.20F * radius;
        this.ring50Rect.bottom = y + 0.50F * radius;

        // Clears the circle last. The rects set above are not drawn.
        canvas.drawCircle(x, y, radius, this.clearPaint);
    }

}
