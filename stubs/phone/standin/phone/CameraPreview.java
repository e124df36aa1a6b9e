/*
 * Stand-in for the phone's camera preview: Robolectric's TextureView has no GPU layer, so the frames a camera
 * streams into it never reach it, and the frame that a screen takes of it (getBitmap) stays empty. This gives the
 * preview the picture that the phone's front camera sees (the phone driver's camera step), filling the frame as the
 * preview does, so that the frame a screen saves is that picture.
 */
package standin.phone;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.TextureView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTextureView;

@Implements(TextureView.class)
public class CameraPreview extends ShadowTextureView {
  private static Bitmap seen;
  @RealObject private TextureView preview;

  /** What the front camera sees from now on (null: nothing). */
  static void sees(Bitmap picture) {
    seen = picture;
  }

  @Implementation
  protected Bitmap getBitmap(Bitmap frame) {
    if (frame == null || seen == null || !preview.isAvailable()) return frame;
    float scale = Math.max(frame.getWidth() / (float) seen.getWidth(), frame.getHeight() / (float) seen.getHeight());
    Matrix fill = new Matrix();
    fill.setScale(scale, scale);
    fill.postTranslate((frame.getWidth() - seen.getWidth() * scale) / 2, (frame.getHeight() - seen.getHeight() * scale) / 2);
    new Canvas(frame).drawBitmap(seen, fill, new Paint(Paint.FILTER_BITMAP_FLAG));
    return frame;
  }
}
