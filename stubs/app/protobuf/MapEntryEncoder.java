package app.protobuf;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for the map-entry encoder inside com.google.firebase.encoders.proto.ProtobufDataEncoderContext
 * (firebase-encoders-proto 16.0.0), which is private there: writes an entry's key as field 1 and its
 * value as field 2.
 */
public final class MapEntryEncoder implements ObjectEncoder<Map.Entry<?, ?>> {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public void encode(Map.Entry<?, ?> entry, ObjectEncoderContext context) throws IOException {
        context.add(ProtobufWriter.KEY, entry.getKey());
        context.add(ProtobufWriter.VALUE, entry.getValue());
    }
}
