/*
 * Forwards every log event to each listener in its list; the constructor adds a face detector only
 * when the settings report enabled, otherwise the list stays empty and events go nowhere.
 */
package app.model;

import android.content.Context;

import java.util.ArrayList;

public final class DetectorDispatcher implements Listener {
  public final ArrayList listeners = new ArrayList();

  public DetectorDispatcher(Context context, DetectorSettings detectorSettings) {
    // determines which detectors are called
    if (detectorSettings.isEnabled()) {
      this.listeners.add(new FaceDetectorImpl(context, detectorSettings));
    }
  }

  @Override
  public final void onEvent(LogEvent event) {
    for (Listener listener : (ArrayList<Listener>) this.listeners) {
      listener.onEvent(event);
    }
  }
}
