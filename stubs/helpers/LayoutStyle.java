package helpers;

import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stand-in for Lottie's package-private com.airbnb.lottie.parser.ValueParser, which R8 merged into
 * the app's singletons (ColorTypeAdapter = ColorParser, UiUtils = IntegerParser). Reads one value
 * of a keyframe.
 */
public interface LayoutStyle {
    /** Lottie's PointFParser, used for multi-dimensional point values. */
    LayoutStyle POINT_F = (reader, scale) -> PointFParser.INSTANCE.parse(reader, scale);

    Object parse(JsonReader reader, float scale) throws IOException;
}
