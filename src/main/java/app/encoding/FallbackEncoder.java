/*
 * Singleton ObjectEncoder for the Firebase encoders API that rejects every value by throwing an
 * EncodingException naming the value's canonical class.
 */
package app.encoding;

import android.support.v4.media.c_2;

import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;


/**
 * Encoder used when no encoder is registered for a type; it always fails.
 */
public final class FallbackEncoder implements ObjectEncoder {

    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // For an anonymous or local class getCanonicalName returns null, so the message then ends
        // in "null".
        throw new EncodingException(new StringBuilder("Couldn't find encoder for type ")
                .append(obj.getClass().getCanonicalName()).toString());
    }
}
