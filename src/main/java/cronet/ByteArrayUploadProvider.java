/*
 * Feeds a fixed byte array to Cronet as an upload body, copying it into each buffer Cronet passes
 * to read and restarting from the first byte on rewind.
 */
package cronet;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

/**
 * An adapter that allows Cronet to upload a byte array.
 */
public final class ByteArrayUploadProvider extends UploadDataProvider {
    public final byte[] body;
    public int readOffset;

    public ByteArrayUploadProvider(byte[] body) {
        this.body = body;
    }

    @Override
    public long getLength() {
        return body.length;
    }

    @Override
    public void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        // Copies only what fits. With a 10-byte body, offset 8 and 4 bytes free, 2 bytes are
        // copied.
        int readLength = Math.min(byteBuffer.remaining(), body.length - readOffset);
        byteBuffer.put(body, readOffset, readLength);
        readOffset += readLength;
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public void rewind(UploadDataSink uploadDataSink) throws IOException {
        readOffset = 0;
        uploadDataSink.onRewindSucceeded();
    }
}
