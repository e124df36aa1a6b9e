/*
 * Run adds the captured options and timestamp to the logger's aggregatedEvents, and when shouldLog
 * allows, stamps lastLogTimes and queues a flush on the worker executor.
 */
package app.model;

import android.os.SystemClock;

/**
 * Records a face detection usage under its aggregated key and schedules a log task when due.
 */

public final class DetectionTask implements Runnable {

  public final BarcodeLogger owner;

  public final Object input;

  public final long timestampMs;

  public final callbacks.EventCallback callback;

  public DetectionTask(BarcodeLogger owner, FaceDetectorOptions input, long timestampMs, callbacks.EventCallback callback) {
    this.owner = owner;
    this.input = input;
    this.timestampMs = timestampMs;
    this.callback = callback;
  }

  @Override
  public final void run() {
    BarcodeLogger owner = this.owner;
    ModelKey key = ModelKey.AGGREGATED_ON_DEVICE_FACE_DETECTION;
    Object input = this.input;
    long timestampMs = this.timestampMs;
    callbacks.EventCallback callback = this.callback;
    // Creates the key's multimap on first use, so the put below always finds a target.
    if (!owner.aggregatedEvents.containsKey(key)) {
      owner.aggregatedEvents.put(key, new EventListMultimap());
    }
    ((CollectionWrapper) owner.aggregatedEvents.get(key)).put(input, timestampMs);
    // elapsedRealtime is monotonic and counts deep sleep, so wall-clock changes do not affect the
    // shouldLog check.
    long elapsedRealtime = SystemClock.elapsedRealtime();
    if (owner.shouldLog(key, elapsedRealtime)) {
      owner.lastLogTimes.put(key, elapsedRealtime);
      Object lock = tasks.ExecutorHolder.lock;
      tasks.WorkerExecutor.INSTANCE.execute(new reporting.LogFlushTask(owner, key, callback));
    }
  }

}
