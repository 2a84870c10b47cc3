/*
 * Serializes objects into protobuf wire format on an OutputStream and serves as the
 * ObjectEncoderContext that registered encoders call back into. Every add overload leads to
 * encodeInt, encodeLong or encodeObject. Each of these writes a varint key of (field tag << 3 |
 * wire type) and then the payload. encodeObject picks the form from the value's runtime type and
 * sends nested messages to encodeNested, which runs the encoder twice: once against a byte counter
 * to learn the length, and once for real. During the counting pass the output field is swapped, so
 * each writer carries per-call mutable state.
 */
package app.protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

public final class ProtobufWriter implements ObjectEncoderContext {

    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY = FieldDescriptor.builder("key").withProperty(AtProtobuf.builder().tag(1).build()).build();
    public static final FieldDescriptor VALUE = FieldDescriptor.builder("value").withProperty(AtProtobuf.builder().tag(2).build()).build();
    /**
     * Each Map.Entry in encodeObject goes through this encoder and becomes its own length-prefixed
     * nested field under the map's tag.
     */
    public static final MapEntryEncoder NULL_ENCODER = MapEntryEncoder.INSTANCE;

    /**
     * This field is not final because encodeNested points it at a ByteCounter for the counting
     * pass and then restores it.
     */
    public OutputStream output;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * A single context is reused for every value encoder; encodeObject resets its packed, field
     * and skipDefault before each use, so it reflects only the latest call.
     */
    public final FieldWriteContext fieldContext = new FieldWriteContext(this);

    /**
     * Protobuf fixed64 and fixed32 payloads are little-endian, and the buffer's backing array is
     * written as it is.
     */
    public static ByteBuffer allocateLittleEndian(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    public static Protobuf getProtobuf(FieldDescriptor field) {
        Protobuf protobuf =
                field.getProperty(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return protobuf;
    }

    public static int getTag(FieldDescriptor field) {
        Protobuf protobuf = field.getProperty(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }

        // The tag is the field number the descriptor's @Protobuf property carries, e.g. 1 for KEY
        // and 2 for VALUE.
        return protobuf.tag();
    }

    public ProtobufWriter(
            OutputStream output,
            Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders,
            ObjectEncoder<Object> fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    // Boolean
    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        // false maps to 0 and is then skipped, so a false boolean writes no bytes.
        encodeInt(field, value ? 1 : 0, true /* skip default */);
        return this;
    }

    // Int
    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        encodeInt(field, value, true /* skip default */);
        return this;
    }

    /**
     * Writes wire type 0 (varint), so the key is tag << 3 with its low bits zero. For tag 2 and
     * value 150 the bytes are 0x10, 0x96, 0x01. A zero value with skipDefault writes nothing.
     */
    public final ProtobufWriter encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        writeVarInt32(getProtobuf(field).tag() << 3);
        writeVarInt32(value);
        return this;
    }

    // Long
    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        encodeLong(field, value, true);
        return this;
    }

    /**
     * Works like encodeInt but writes a 64-bit varint payload of up to ten bytes.
     */
    public final ProtobufWriter encodeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0L) {
            return this;
        }
        writeVarInt32(getProtobuf(field).tag() << 3);
        writeVarInt64(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return encodeObject(field, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        // The float and double overloads box the value, so it takes the Float or Double branch of
        // encodeObject.
        return encodeObject(field, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        return encodeObject(field, value, true);
    }

    @Override
    public final ObjectEncoderContext add(String name, Object value) throws IOException {
        // Each String overload wraps the name in a descriptor and delegates to the matching
        // FieldDescriptor overload.
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, double value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, int value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, long value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    /**
     * Writes value's fields at this level, with no key or length prefix.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final ObjectEncoderContext inline(Object value) throws IOException {
        // Unlike encodeObject, inline accepts only types that have an object encoder; it never
        // consults value encoders, enum handling or the fallback.
        if (value == null) {
            return this;
        }
        ObjectEncoder<Object> objectEncoder = (ObjectEncoder<Object>) objectEncoders.get(value.getClass());
        if (objectEncoder == null) {
            throw new EncodingException("No encoder for " + value.getClass());
        }
        objectEncoder.encode(value, this);
        return this;
    }

    @Override
    public final ObjectEncoderContext nested(String name) {
        return nested(FieldDescriptor.of(name));
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor field) {
        throw new EncodingException("nested() is not implemented for protobuf encoding.");
    }

    /**
     * Writes {@code value} for {@code field}; with {@code skipDefault}, empty and zero values are
     * not written.
     *
     * @param field       the field to encode, including all metadata
     * @param value       the value to encode
     * @param skipDefault true, if we should skip encoding default values.
     */
    @SuppressWarnings("unchecked")
    public final ObjectEncoderContext encodeObject(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // A null value writes nothing, whatever skipDefault says.
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            CharSequence str = (CharSequence) value;
            if (skipDefault && str.length() == 0) {
                return this;
            }
            // Wire type 2 writes the key, then the byte length, then the UTF-8 bytes. The length
            // counts bytes, not chars: for tag 3 and "é" the output is 0x1A, 0x02 and then two
            // bytes.
            writeVarInt32(getTag(field) << 3 | 2);
            byte[] encoded = str.toString().getBytes(UTF8);
            writeVarInt32(encoded.length);
            output.write(encoded);
            return this;
        }
        if (value instanceof Collection) {
            // For repeated fields, each element is written as its own tagged entry under the same
            // field. skipDefault is off, so zeros and empty strings inside the collection are
            // kept. Nested collections are flattened in the same way.
            for (Object element : ((Collection<?>) value)) {
                encodeObject(field, element, false);
            }
            return this;
        }
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // skipDefault is off, so an entry whose encoding is zero bytes is still written as
                // a key plus length 0.
                encodeNested(NULL_ENCODER, field, entry, false);
            }
            return this;
        }
        if (value instanceof Double) {
            double doubleValue = (Double) value;
            if (!skipDefault || doubleValue != 0) {
                // Wire type 1 (fixed64): for tag 1 the key is 0x09, followed by 8 little-endian
                // bytes.
                writeVarInt32(getTag(field) << 3 | 1);
                output.write(allocateLittleEndian(8).putDouble(doubleValue).array());
            }
            return this;
        }
        if (value instanceof Float) {
            float floatValue = (Float) value;
            if (!skipDefault || floatValue != 0) {
                // Wire type 5 (fixed32): for tag 2 the key is 0x15, followed by 4 little-endian
                // bytes.
                writeVarInt32(getTag(field) << 3 | 5);
                output.write(allocateLittleEndian(4).putFloat(floatValue).array());
            }
            return this;
        }
        // Any other Number, such as Integer or Long, is widened to long and written as a varint.
        // This check must come after the Double and Float checks so that those keep their
        // fixed-width encodings.
        if (value instanceof Number) {
            encodeLong(field, ((Number) value).longValue(), skipDefault);
            return this;
        } else if (value instanceof Boolean) {
            encodeInt(field, (Boolean) value ? 1 : 0, skipDefault);
            return this;
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0L) {
                return this;
            }
            writeVarInt32(getTag(field) << 3 | 2);
            writeVarInt32(bytes.length);
            output.write(bytes);
            return this;
        }

        // now find an encoder
        ObjectEncoder<Object> objectEncoder = (ObjectEncoder<Object>) objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            encodeNested(objectEncoder, field, value, skipDefault);
            return this;
        }
        ValueEncoder<Object> valueEncoder = (ValueEncoder<Object>) valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            // The shared context is reset so the value encoder writes under this field with this
            // call's skipDefault.
            fieldContext.packed = false;
            fieldContext.field = field;
            fieldContext.skipDefault = skipDefault;
            valueEncoder.encode(value, fieldContext);
            return this;
        }
        // ProtoEnum is checked before Enum so that an enum implementing it writes its declared
        // number rather than its ordinal.
        if (value instanceof ProtoEnum) {
            encodeInt(field, ((ProtoEnum) value).getNumber(), true);
            return this;
        }
        if (value instanceof Enum<?>) {
            encodeInt(field, ((Enum<?>) value).ordinal(), true);
            return this;
        }
        encodeNested(fallbackEncoder, field, value, skipDefault);
        return this;
    }

    /**
     * Writes a length-delimited nested message as key, varint byte length, then the encoder's
     * output. The encoder therefore runs twice and must produce the same bytes both times, or the
     * length prefix will not match.
     */
    public final <T> ProtobufWriter encodeNested(ObjectEncoder<T> encoder, FieldDescriptor field, T value, boolean skipDefault) throws IOException {
        final long size;
        // First pass only counts the bytes so the length prefix can be written before the message.
        try (ByteCounter byteCounter = new ByteCounter()) {
            OutputStream old = output;
            try {
                output = byteCounter;
                encoder.encode(value, this);
            } finally {
                // The stream is restored in finally so that an exception during the counting pass
                // does not leave the writer pointed at the counter.
                output = old;
            }
            size = byteCounter.count;
        }
        // With skipDefault, a message whose encoding is empty is left out entirely; otherwise it
        // is written as a key plus length 0.
        if (skipDefault && size == 0) {
            return this;
        }
        writeVarInt32(getTag(field) << 3 | 2);
        writeVarInt64(size);
        encoder.encode(value, this);
        return this;
    }

    /**
     * Emits 7 bits per byte, lowest group first, and sets 0x80 on every byte except the last, so
     * 300 becomes 0xAC, 0x02. The unsigned shift makes a negative value end after five bytes.
     */
    public final void writeVarInt32(int value) throws IOException {
        while (true) {
            if ((value & ~0x7F) == 0) {
                output.write(value);
                return;
            } else {
                output.write((value & 0x7F) | 0x80);
                value >>>= 7;
            }
        }
    }

    /**
     * Works like writeVarInt32 on 64 bits, so a negative long takes ten bytes.
     */
    public final void writeVarInt64(long value) throws IOException {
        while (true) {
            if ((value & ~0x7FL) == 0) {
                output.write((int) value);
                return;
            } else {
                output.write(((int) value & 0x7F) | 0x80);
                value >>>= 7;
            }
        }
    }
}
