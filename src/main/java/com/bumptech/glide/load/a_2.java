/*
 * Asks a list of image header parsers, in order, for an image's orientation or type, and returns
 * the first answer that is not the "unknown" value. Each parser reads from the same point of the
 * stream, because the stream is marked once and reset after every parser, even when a parser
 * throws.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class a_2 {
  public static int a(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
    // A null stream yields -1, the same value used when no parser can tell.
    if (is == null) {
      return -1;
    }

    // Streams that cannot mark are wrapped in RecyclableBufferedInputStream, which uses byteArrayPool, so
    // that reset is possible below.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Stream supports mark here (wrapped above if needed) and we always call is.reset()
    // in the finally below.
    is.mark(5242880);

    // Parsers are tried in list order, so the earliest one that gives an answer wins.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation;
      try {
        orientation = parser.getOrientation(is, byteArrayPool);
      } finally {
        // Rewinds to the mark even if the parser throws, so the next parser, or the caller, starts
        // from where the stream was when it was passed in.
        is.reset();
      }
      // -1 means this parser could not tell, so the next one is tried.
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }

  /**
   * Works like a, but asks each parser for its ImageType. A null stream, or a list in which every
   * parser answers UNKNOWN, gives UNKNOWN.
   */
  public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Stream supports mark here (wrapped above if needed) and we always call is.reset()
    // in the finally below.
    is.mark(5242880);

    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type;
      try {
        // Unlike getOrientation, getType is not given the pool.
        type = parser.getType(is);
      } finally {
        is.reset();
      }
      // UNKNOWN passes the turn to the next parser. Any other type is returned at once.
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
