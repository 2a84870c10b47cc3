/*
 * Builds a protobuf encoder from per-type encoder registrations and writes one root object to a
 * stream. Builder collects object encoders and value encoders in two maps and keeps each type in
 * at most one of them. build() passes copies of those maps, plus a fallback, to the encoder.
 * encode() creates a fresh ProtobufWriter on every call and hands the root object to the object
 * encoder registered for its exact class.
 */
package app.protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder
{

    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    public ProtobufEncoder(
            Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders,
            ObjectEncoder<Object> fallbackEncoder)
    {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * A null root writes nothing. The root's fields go straight onto the stream with no tag or
     * length prefix. Lookup uses the exact runtime class, so a subclass of a registered type fails
     * with EncodingException.
     */
    public final void encode(Object obj, OutputStream output) throws IOException
    {
        ProtobufWriter writer =
                new ProtobufWriter(output, objectEncoders, valueEncoders, fallbackEncoder);
        if (obj != null)
        {
            @SuppressWarnings("unchecked")
            ObjectEncoder<Object> objectEncoder = (ObjectEncoder<Object>) objectEncoders.get(obj.getClass());
            if (objectEncoder == null)
            {
                throw new EncodingException(android.support.v4.media.c_2.a("No encoder for ").append(obj.getClass()).toString());
            }
            objectEncoder.encode(obj, writer);
        }

    }


    public static final class Builder implements EncoderConfig
    {
        public final HashMap objectEncoders;
        public final HashMap valueEncoders;
        /**
         * Defaults to UnknownTypeEncoder.INSTANCE, which throws for any value that reaches it.
         */
        public UnknownTypeEncoder fallbackEncoder;

        public Builder()
        {
            this.objectEncoders = new HashMap<>();
            this.valueEncoders = new HashMap<>();
            this.fallbackEncoder = UnknownTypeEncoder.INSTANCE;
        }

        @Override
        public final EncoderConfig registerEncoder(Class type, ObjectEncoder objectEncoder)
        {
            // Removing the value encoder keeps the type in only one map, so the latest
            // registration decides how the type is written.
            this.objectEncoders.put(type, objectEncoder);
            this.valueEncoders.remove(type);
            return this;
        }

        @Override
        public final EncoderConfig registerEncoder(Class type, ValueEncoder valueEncoder)
        {
            this.valueEncoders.put(type, valueEncoder);
            // Drops any object encoder for the same type, so the value encoder wins.
            this.objectEncoders.remove(type);
            return this;
        }

        /**
         * The maps are copied, so registrations made after build() do not change an encoder that
         * was already built.
         */
        public final ProtobufEncoder build()
        {
            return new ProtobufEncoder(
                    new HashMap<>(this.objectEncoders),
                    new HashMap<>(this.valueEncoders),
                    fallbackEncoder
            );
        }
    }
}
