/*
 * Forwards each log entry to every child sink in insertion order; the constructor adds a
 * FirelogSink only when the options enable firelog.
 */
package app.collect;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoggingSinkGroup implements LogSink {
   /**
    * Stays empty when firelog is off, so log then does nothing.
    */
   public final ArrayList children = new ArrayList<>();

   public LoggingSinkGroup(Context context, LoggingOptions options) {
      if(options.isEnableFirelog()) {
         this.children.add(new FirelogSink(context, options));
      }

   }

   @Override
   public final void log(androidx.appcompat.widget.k_2 entry) {
      Iterator iterator = this.children.iterator();

      while(iterator.hasNext()) {
         ((LogSink)iterator.next()).log(entry);
      }

   }
}
