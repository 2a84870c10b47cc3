/*
 * Fallback object encoder that rejects every value by throwing an EncodingException whose message
 * includes the value's canonical class name, so an unregistered type fails instead of being
 * written.
 */
package app.protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UnknownTypeEncoder implements ObjectEncoder<Object> {
    public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

    @Override
    public final void encode(Object obj, ObjectEncoderContext ctx) {
        throw new EncodingException(android.support.v4.media.c_2.a("Couldn't find encoder for type ")
                .append(obj.getClass().getCanonicalName()).toString());
    }
}
