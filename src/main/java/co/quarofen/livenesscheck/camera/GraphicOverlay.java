/*
 * Holds a list of Graphic layers on top of the camera preview and draws them in the order they
 * were added. The guide circle, the scrim and the prompt text are added, changed and removed
 * through these methods. Mutations and drawing take the shared lock, and each mutation ends with
 * invalidate so that onDraw repaints. The two getters return the first layer of a given type.
 */
package co.quarofen.livenesscheck.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import co.quarofen.livenesscheck.StringIds;

import java.util.ArrayList;
import java.util.Iterator;

import camera.callbacks.FaceTextGraphic;

public final class GraphicOverlay extends View {
    /**
     * Guards graphics against being changed from another thread while onDraw is walking it.
     */
    public final Object lock = new Object();
    /**
     * Raw list of Graphic objects. Elements are cast on every read, so only Graphic instances may
     * be added.
     */
    public final ArrayList graphics = new ArrayList();
    /**
     * Set only through the setters below. onDraw reads them, but the layers do not use them.
     */
    public int previewWidth;
    public int previewHeight;

    /**
     * Sets the text on FaceTextGraphic layers. It returns without invalidating as soon as a layer
     * already shows the requested text, and any later FaceTextGraphic layers are then left
     * unchanged.
     */
    public final void updateFaceText(String text) {
        synchronized (this.lock) {
            int index = 0;
            int count = graphics.size();
            while (index < count) {
                Graphic it = (Graphic) graphics.get(index);
                if (it instanceof FaceTextGraphic) {
                    // When both the new text and the current text are the align-face-in-circle
                    // string, nothing changes and nothing is redrawn.
                    if (text.equals(this.getContext().getString(StringIds.invoid_align_face_in_circle))) {
                        if (((FaceTextGraphic) it).text.equals(this.getContext().getString(StringIds.invoid_align_face_in_circle))) {
                            return;
                        }
                    }
                    if (((FaceTextGraphic) it).text.equals(text)) {
                        return;
                    }
                    ((FaceTextGraphic) it).text = text;
                }

                ++index;
            }
        }
        this.invalidate();
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Uses Iterator.remove under the lock so that every FaceCircleGraphic is dropped without a
     * ConcurrentModificationException.
     */
    public final void removeFaceCircle() {
        synchronized (this.lock) {
            Iterator iterator = graphics.iterator();
            while (iterator.hasNext()) {
                Graphic it = (Graphic) iterator.next();
                if (it instanceof FaceCircleGraphic) {
                    iterator.remove();
                }
            }

        }
        this.invalidate();
    }

    /**
     * Appends the graphic, so it is drawn above every layer already in the list.
     */
    public final void addGraphic(Graphic graphic) {
        synchronized (this.lock) {
            graphics.add(graphic);
        }
        this.invalidate();
    }

    /**
     * Reports whether at least one FaceCircleGraphic is currently in the list.
     */
    public final boolean hasFaceCircle() {
        synchronized (this.lock) {
            int index = 0;
            int count = graphics.size();
            while (index < count) {
                Graphic it = (Graphic) graphics.get(index);
                if (it instanceof FaceCircleGraphic) {
                    return true;
                }
                ++index;
            }

        }
        return false;
    }


    /**
     * Returns the first FaceTextGraphic in list order, or null if there is none. It iterates
     * without taking the lock.
     */
    public FaceTextGraphic getFaceTextGraphic() {
        Iterator iterator = graphics.iterator();
        Graphic graphic;
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            graphic = (Graphic) iterator.next();
        }
        while (!(graphic instanceof FaceTextGraphic));
        return (FaceTextGraphic) graphic;
    }

    /**
     * Returns the first SelfieGraphic in list order, or null if there is none.
     */
    public SelfieGraphic getSelfieGraphic() {
        Iterator iterator = graphics.iterator();
        Graphic graphic;
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            graphic = (Graphic) iterator.next();
        }
        while (!(graphic instanceof SelfieGraphic));
        return (SelfieGraphic) graphic;
    }

    /**
     * Base class for one overlay layer. It keeps the overlay's context so subclasses can resolve
     * resources.
     */
    public abstract static class Graphic {
        public final Context context;

        public Graphic(GraphicOverlay overlay) {
            this.context = overlay.getContext();
        }

        public abstract void draw(Canvas canvas);
    }

    /**
     * Draws every layer in insertion order while holding the lock, so later layers paint over
     * earlier ones.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.previewWidth > 0 && this.previewHeight > 0) {
            getWidth();
            getHeight();
        }
        synchronized (this.lock) {
            for (Object graphic : graphics) {
                ((Graphic) graphic).draw(canvas);
            }
        }
    }

    /**
     * Only stores the value. No redraw is requested.
     */
    public void setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
    }

    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }
}
