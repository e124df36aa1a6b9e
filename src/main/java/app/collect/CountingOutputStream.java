/*
 * OutputStream that keeps no data and only adds the number of bytes written to byteCount; every
 * mode value counts the same way.
 */
package app.collect;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
   /**
    * Starts at 0 and is public and mutable, so callers can read or reset it directly.
    */
   public long byteCount;
   public final int mode;

   public CountingOutputStream(int mode) {
      this.byteCount = 0L;
      this.mode = mode;
   }

   @Override
   public final void write(int b) {
      switch(this.mode) {
      case 0:
         this.byteCount += 1L;
         return;
      default:
         this.byteCount += 1L;
      }
   }

   @Override
   public final void write(byte[] bytes) {
      switch(this.mode) {
      case 0:
         this.byteCount += (long)bytes.length;
         return;
      default:
         this.byteCount += (long)bytes.length;
      }
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) {
      switch(this.mode) {
      case 0:
         // Rejects a negative offset or length and ranges past the array's end; offset + length <
         // 0 catches int overflow, e.g. offset 1 with length Integer.MAX_VALUE.
         if(offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
         }

         this.byteCount += (long)length;
         return;
      default:
         if(offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
         }

         this.byteCount += (long)length;
      }
   }
}
