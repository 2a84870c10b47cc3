package app.protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Stand-in for com.google.firebase.encoders.proto.ProtobufValueEncoderContext (firebase-encoders-proto
 * 16.0.0), which is package-private there: the context handed to value encoders. It writes the one
 * value under the field that ProtobufWriter set, and refuses a second value.
 */
public final class FieldWriteContext implements ValueEncoderContext {
    /** True once a value was written for the current field. */
    public boolean packed;
    /**
     * The library's context has a resetContext(field, skipDefault) that clears the used flag and
     * sets these two fields. This stub has no such method, so a caller must set packed,
     * skipDefault and field directly before each value.
     */
    public boolean skipDefault;
    public FieldDescriptor field;
    public final ProtobufWriter writer;

    public FieldWriteContext(ProtobufWriter writer) {
        this.writer = writer;
    }

    private void checkNotUsed() {
        if (packed) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        packed = true;
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        checkNotUsed();
        writer.encodeObject(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(float value) throws IOException {
        checkNotUsed();
        writer.encodeObject(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(double value) throws IOException {
        checkNotUsed();
        writer.encodeObject(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(int value) throws IOException {
        checkNotUsed();
        writer.encodeInt(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(long value) throws IOException {
        checkNotUsed();
        writer.encodeLong(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        checkNotUsed();
        writer.encodeInt(field, value ? 1 : 0, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(byte[] bytes) throws IOException {
        checkNotUsed();
        writer.encodeObject(field, bytes, skipDefault);
        return this;
    }
}
