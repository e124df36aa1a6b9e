/*
 * Strokes a guide circle in the overlay to show where the face should go. It is centred
 * horizontally and placed either at mid-height or at one third of the height. Its radius is the
 * canvas width divided by 2.5, and the square around it is kept in bounds.
 */
package co.quarofen.livenesscheck.camera;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import co.quarofen.livenesscheck.Dimen;

public final class FaceCircleGraphic extends GraphicOverlay.Graphic {
    /**
     * Read once in the constructor. Changing it later does not recolour paint.
     */
    public int strokeColor = Color.parseColor("#008577");
    /**
     * Rewritten on every draw, so it holds the circle's square as of the last frame.
     */
    public final RectF bounds;
    public final Paint paint;
    public boolean centered;

    public FaceCircleGraphic(GraphicOverlay overlay, boolean centered) {
        super(overlay);
        this.bounds = new RectF();
        // Paint.ANTI_ALIAS_FLAG smooths the circle edge.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStrokeWidth(overlay.getContext().getResources().getDimension(Dimen.invoid_face_detected_stroke_width));
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(this.strokeColor);
        // True puts the centre at half the canvas height. False puts it at one third.
        this.centered = centered;
    }

    @Override
    public void draw(Canvas canvas) {
        // Integer division happens before the cast, so an odd width rounds down. For example, 1081
        // gives 540.
        float x = (float)(canvas.getWidth() / 2);
        float y = canvas.getHeight() / 3.0F;
        if(this.centered){
            y=  (float)(canvas.getHeight() / 2);
        }
        // This division is done in float. A width of 1080 gives a radius of 432, so the diameter
        // of 864 spans 80% of the width.
        float radius = canvas.getWidth() / 2.5f;
        this.bounds.left = x - radius;
        this.bounds.top = y - radius;
        this.bounds.right = x + radius;
        this.bounds.bottom = y + radius;

        canvas.drawCircle(x, y,radius, this.paint);
    }
}
