/*
 * Abstract accessors for a library name, firelog flag and event type.
 */
package app.collect;

public abstract class LoggingOptions {
   public abstract int getFirelogEventType();

   public abstract String getLibraryName();

   public abstract boolean isEnableFirelog();
}
