/*
 * Immutable value describing one chunk of a module slice in a session: its module and slice ids,
 * chunk number and count, offset, length, total, flags and an open stream of its bytes, with id
 * and name passed to DeliveryResult.
 */
package delivery;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class ChunkResult extends DeliveryResult {
    public final int chunkCount;
    public final int chunkNumber;
    public final int flags;
    public final long length;
    public final String moduleName;
    public final long offset;
    public final String sliceId;
    public final InputStream stream;
    public final int total;
    public final int sessionId;

    /**
     * The stream arrives as an AutoCloseInputStream, so closing it through the stored InputStream
     * also closes the underlying ParcelFileDescriptor.
     */
    public ChunkResult(int id, String name, int sessionId, long offset, String moduleName, String sliceId, int chunkNumber, int chunkCount, int flags, long length, int total, ParcelFileDescriptor.AutoCloseInputStream stream) {
        super(id, name);
        this.sessionId = sessionId;
        this.offset = offset;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.chunkCount = chunkCount;
        this.flags = flags;
        this.length = length;
        this.total = total;
        this.stream = stream;
    }
}
