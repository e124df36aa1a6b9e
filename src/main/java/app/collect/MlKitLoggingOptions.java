/*
 * Immutable LoggingOptions holding a library name, a flag that decides whether LoggingSinkGroup
 * adds a FirelogSink, and an event type. equals, hashCode and toString are value-based over these
 * three fields.
 */
package app.collect;

public final class MlKitLoggingOptions extends LoggingOptions {
   /**
    * Must be non-null, because equals, hashCode and toString all dereference it.
    */
   public final String libraryName;
   public final boolean enableFirelog;
   public final int firelogEventType;

   public MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
      this.libraryName = libraryName;
      this.enableFirelog = enableFirelog;
      this.firelogEventType = firelogEventType;
   }

   @Override
   public final int getFirelogEventType() {
      return this.firelogEventType;
   }

   @Override
   public final String getLibraryName() {
      return this.libraryName;
   }

   @Override
   public final boolean isEnableFirelog() {
      return this.enableFirelog;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      boolean result = equal;
      // The same reference returns true without comparing any fields.
      if(other != this) {
         if(other instanceof LoggingOptions) {
            LoggingOptions options = (LoggingOptions)other;
            // Reads the other side through its getters, so any LoggingOptions subclass with the
            // same three values counts as equal.
            if(!this.libraryName.equals(options.getLibraryName()) || this.enableFirelog != options.isEnableFirelog() || this.firelogEventType != options.getFirelogEventType()) {
               equal = false;
            }

            result = equal;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The flag contributes 1231 when true and 1237 when false, the same values Boolean.hashCode
      // uses.
      return ((this.libraryName.hashCode() ^ 1000003) * 1000003 ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003 ^ this.getFirelogEventType();
   }

   @Override
   public final String toString() {
      return (new StringBuilder(this.libraryName.length() + 84)).append("MLKitLoggingOptions{libraryName=").append(this.libraryName).append(", enableFirelog=").append(this.enableFirelog).append(", firelogEventType=").append(this.firelogEventType).append("}").toString();
   }
}
