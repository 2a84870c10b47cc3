package display;

import com.airbnb.lottie.utils.Utils;

/** Stands for com.airbnb.lottie.utils.Utils' dpScale, under the name the code calls it by. */
public final class DensityScale {
    private DensityScale() {
    }

    public static float getScale() {
        return Utils.dpScale();
    }
}
