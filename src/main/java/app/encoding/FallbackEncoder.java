package app.encoding;

import android.support.v4.media.c_2;

import o8.b_2;
import o8.d_2;

import app.encoding.e_2;

/**
 * Encoder used when no encoder is registered for a type; it always fails.
 */
public final class FallbackEncoder implements d_2 {

    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void a(Object obj, Object obj2) {
        o8.e_2 objectEncoderContext = (o8.e_2) obj2;
        e_2.a_2 sharedValue = e_2.e;
        // Always throws, naming the value's canonical class name; obj must not be null.
        throw new b_2(c_2.a("Couldn't find encoder for type ")
                .append(obj.getClass().getCanonicalName()).toString());
    }
}
