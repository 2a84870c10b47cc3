package app.protobuf;

import java.io.OutputStream;

/**
 * Stand-in for com.google.firebase.encoders.proto.LengthCountingOutputStream (firebase-encoders-proto
 * 16.0.0), which is package-private there: an output stream that only counts the bytes written.
 */
public final class ByteCounter extends OutputStream {
    public long count;

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] b) {
        count += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        count += len;
    }
}
