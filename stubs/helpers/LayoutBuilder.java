package helpers;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Lottie's package-private com.airbnb.lottie.parser.KeyframesParser.parse, which R8
 * merged into AppUtils. Reads the value as one static keyframe; animated keyframes are not parsed.
 */
public final class LayoutBuilder {
    private LayoutBuilder() {
    }

    public static List build(JsonReader reader, LottieComposition composition, float scale, LayoutStyle style,
            boolean multiDimensional) throws IOException {
        return Collections.singletonList(new Keyframe<>(style.parse(reader, scale)));
    }
}
