/*
 * Supplies the color matrices, D65 white point and sRGB linearization that Cam16 reads, and turns
 * CIE L* values into opaque gray colors. The same class also acts as a config value supplier
 * reading ConfigProvider, a Crashlytics stack-trace trimmer that collapses repeated frame blocks,
 * and an OkHttp cookie jar that sends and keeps no cookies. It also holds static TextView binders
 * for phone, address and plain text. It has no instance fields: shared state is the static final
 * arrays and the INSTANCE singleton, and no method here modifies them.
 */
package app.color;

import android.widget.TextView;

import in.misabex.app.R;
import com.misabex.app.model.Address;

import androidx.core.graphics.ColorUtils;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

import app.ui.UiUtils;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import supply.ValueSupplier;


import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;


import remote.ConfigProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ColorConverter implements ValueSupplier, StackTraceTrimmingStrategy, CookieJar {
    /**
     * Cam16.fromArgb multiplies this by XYZ values, not RGB, to get cone responses; each row
     * yields one output component.
     */
    public static final float[][] RGB_TO_LMS = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };
    public static final float[][] LMS_TO_RGB = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}
    };
    /**
     * On the same 0–100 scale as linearizeChannel output; lstarToArgb scales its normalized X, Y
     * and Z by these three values.
     */
    public static final float[] WHITE_POINT_D65 = {95.047f, 100f, 108.883f};
    public static final float[][] RGB_TO_XYZ = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };

    public static final ColorConverter INSTANCE = new ColorConverter();

    /**
     * Index-aligned with USER_PROPERTY_SHORT_NAMES, 15 entries each; the last two short names
     * repeat "_sno" and "_sid", so session_number and session_id share them with ga_session_number
     * and ga_session_id.
     */
    public static final String[] USER_PROPERTY_NAMES = {"firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id"};
    public static final String[] USER_PROPERTY_SHORT_NAMES = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
            "_sno", "_sid", "_lgclid", "_sno", "_sid"};
    public static final int[] ELEVATION_ATTRS = {R.attr.elevation};

    /**
     * Applies the sRGB transfer curve to a 0–255 channel and scales the result to 0–100: 255 gives
     * 100, and 10 (0.0392, on the linear segment) gives 0.0392 / 12.92 × 100 ≈ 0.30.
     */
    public static float linearizeChannel(int i) {
        float c255 = i / (float) 255;
        float c;
        if (c255 <= 0.04045f) {
            c = c255 / 12.92f;
        } else {
            float exp = (c255 + 0.055f) / 1.055f;
            c = (float) Math.pow(exp, 2.4f);
        }
        return c * 100f;
    }

    @Override
    public Object getConfigValue() {
        return (int) ConfigProvider.instance.get().intValue();
    }

    /**
     * Collapses repeated runs of stack frames; a repeated block is copied at most nine times after
     * its first occurrence. Returns the original array when nothing was removed.
     */
    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] throwable) {
        // Maps each frame to the index where it last started a kept frame or block; seeing it
        // again at i proposes the block between that index and i as a repeat.
        Map<StackTraceElement, Integer> stackTraceElementIndexMap = new HashMap<>();
        StackTraceElement[] collapsedTrace = new StackTraceElement[throwable.length];
        int collapsedSize = 0;
        int numDuplicated = 1;
        for (int i = 0; i < throwable.length; i++) {
            StackTraceElement stackTraceElement = throwable[i];
            Integer matchingSubstringStartingIndex = stackTraceElementIndexMap.get(stackTraceElement);
            if (matchingSubstringStartingIndex != null) {
                int matchingSubstringStartingIndex1 = matchingSubstringStartingIndex;
                int msize = i - matchingSubstringStartingIndex1;
                // Check if it's the same subarray
                boolean sameSubarray = i + msize <= throwable.length;
                for (int j = 0; sameSubarray && j < msize; j++) {
                    if (!throwable[matchingSubstringStartingIndex1 + j].equals(throwable[i + j])) {
                        sameSubarray = false;
                    }
                }
                if (sameSubarray) {
                    int length = i - matchingSubstringStartingIndex;
                    if (numDuplicated < 10) {
                        // Copy the repeated block only while the repeat limit is not reached
                        System.arraycopy(throwable, i, collapsedTrace, collapsedSize, length);
                        collapsedSize += length;
                        ++numDuplicated;
                    }
                    stackTraceElementIndexMap.put(stackTraceElement, i);
                    // Only the block's first frame moves to the new index, and the loop then skips
                    // the whole block so the next check starts right after it.
                    i += length - 1;
                    continue;
                }
            }
            collapsedTrace[collapsedSize++] = stackTraceElement;
            // A frame that starts no repeat ends the current run, so a later repeated block may
            // again be copied up to the limit.
            numDuplicated = 1;
            stackTraceElementIndexMap.put(stackTraceElement, i);
        }
        StackTraceElement[] dedupedTrace = new StackTraceElement[collapsedSize];
        System.arraycopy(collapsedTrace, 0, dedupedTrace, 0, collapsedSize);
        // For frames A B A B A B C, both repeats of A B are copied, C resets the count, and the
        // collapsed length 7 equals the input, so the input array itself is returned.
        return dedupedTrace.length < throwable.length ? dedupedTrace : throwable;
    }

    // Converts an L* value to an opaque color; values below 1 give black and above 99 give white.
    public static int lstarToArgb(float lstar) {
        if (lstar < 1.0F) {
            return -16777216;
        }
        if (lstar > 99.0F) {
            return -1;
        }
        // Inverts L* = 116 fy − 16; above L* 8, Y is fy cubed, otherwise it is the linear part L*
        // / 903.2963. L* 50 gives fy ≈ 0.569 and Y ≈ 0.184.
        float fy = (lstar + 16.0F) / 116.0F;
        float yNormalized = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
        float cube = fy * fy * fy;
        boolean cubeAboveEpsilon = cube > 0.008856452F;
        // X and Z take the same normalized value as Y, so every result is a neutral gray scaled by
        // the white point; L* 50 gives about (17.5, 18.4, 20.0).
        float xNormalized = cubeAboveEpsilon ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float zNormalized = !cubeAboveEpsilon ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        float[] whitePoint = WHITE_POINT_D65;
        return ColorUtils.XYZToColor(xNormalized * whitePoint[0], yNormalized * whitePoint[1], zNormalized * whitePoint[2]);
    }

    public static final void setPhoneNumber(TextView view, String phone) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A null or empty phone hides the view and leaves its old text; otherwise the two string
        // resources are joined by ": " and followed directly by the number.
        if (phone == null || phone.length() == 0) {
            UiUtils.hide(view);
            return;
        }
        view.setText(view.getContext().getString(in.misabex.app.R.string.phone_number) + ": "
                + view.getContext().getString(in.misabex.app.R.string.mobile_number_prefix) + phone);
    }

    public static final void setAddress(TextView view, Address address) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // StringBuilder writes a null reference as the text "null", so a null address shows
        // "null," then a new line and "null, null - null" rather than hiding the view.
        view.setText(new StringBuilder().append(address != null ? address.getAddress() : null).append(",\n")
                .append(address != null ? address.getCity() : null).append(", ")
                .append(address != null ? address.getState() : null).append(" - ")
                .append(address != null ? address.getPincode() : null).toString());
    }

    public static final void setTextOrHide(TextView view, String text) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (text == null || text.length() == 0) {
            UiUtils.hide(view);
            return;
        }
        view.setText(text);
    }

    // Relative luminance (Y) of L* 50.
    public static float getDefaultLuminance() {
        // (66 / 116)^3 × 100 ≈ 18.42, the same Y that lstarToArgb computes for L* 50.
        return (float) Math.pow((50.0F + 16.0) / 116.0, 3.0) * 100.0F;
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // No cookies go out with any request, and saveFromResponse drops whatever it is given, so
        // nothing persists between calls.
        return Collections.emptyList();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List list) {
        Intrinsics.checkNotNullParameter(url, "url");
    }
}
