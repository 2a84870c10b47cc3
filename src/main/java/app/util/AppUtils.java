/*
 * Static helpers for app code: thin wrappers over Lottie's JSON value parsers, shimmer start and
 * stop that also toggle visibility, a WorkManager preference counter, Retrofit error-message
 * extraction, rupee and server-date formatting, input validation, view and URI helpers, and
 * precondition checks. Methods stand alone except that the rupee formatters call formatAmount,
 * formatAmountShort and formatIntAmount, and setDateText calls parseDate. The class also acts as a
 * config value supplier returning ConfigProvider's remote config, and its only state is the
 * INSTANCE singleton.
 */
package app.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.appcompat.widget.WithHint;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misabex.app.model.ErrorResponse;

import components.GeneratedComponent;
import components.GeneratedComponentHolder;

import errors.ThrowableAdder;
import app.ui.ColorTypeAdapter;
import helpers.LayoutBuilder;
import helpers.LayoutStyle;
import app.ui.UiUtils;

import supply.ValueSupplier;

import display.DensityScale;
import retrofit2.Response;


import in.misabex.app.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Objects;

import json.ResponseParser;

import navigation.FragmentNavigation;
import okhttp3.ResponseBody;

import remote.ConfigProvider;
import kotlin.jvm.internal.Intrinsics;

public final class AppUtils implements ValueSupplier {
    public static final AppUtils INSTANCE = new AppUtils();

    /**
     * Returns whatever AnimatableValueParser.parseFloat reads from e2, with b passed on unchanged.
     */
    public static AnimatableFloatValue buildStyledLayout(JsonReader e2, LottieComposition t2, boolean b) throws IOException {
        float f;
        if (b) {
            f = DensityScale.getScale();
        } else {
            f = 1.0F;
        }

        return AnimatableValueParser.parseFloat(e2, t2, b);
    }

    /**
     * Each shimmer helper changes both visibility and animation: start shows then runs the
     * shimmer, and stopShimmer hides then stops it.
     */
    public static final void startShimmer(ShimmerFrameLayout v) {
        UiUtils.show(v);
        v.startShimmer();

    }

    public static final void stopShimmer(ShimmerFrameLayout v) {
        UiUtils.hide(v);
        v.stopShimmer();
    }

    @Override
    public Object getConfigValue() {
        return ConfigProvider.instance.get().remoteConfig();
    }

    // Returns the stored value and saves the next one, wrapping to 0 after Integer.MAX_VALUE.
    public static final int incrementCounter(WorkDatabase workDatabase, String tag) {
        // A missing tag reads as null and starts at 0, so the first call returns 0 and stores 1; a
        // stored 41 returns 41 and stores 42. The stored long is narrowed with an int cast.
        Long storedValue = workDatabase.preferenceDao().getLongValue(tag);
        int current;
        if (storedValue != null) {
            current = (int) storedValue.longValue();
        } else {
            current = 0;
        }

        int next;
        if (current == Integer.MAX_VALUE) {
            next = 0;
        } else {
            next = current + 1;
        }

        workDatabase.preferenceDao().insertPreference(new Preference(tag, (long) next));
        return current;
    }

    /**
     * Reads the whole error body as a string, which consumes it, wraps an IOException in
     * UncheckedIOException, parses the text with ResponseParser and returns the ErrorResponse
     * message, or null when the parser returns null.
     */
    public static final String extractErrorMessage(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String errorJson;
        if (response.errorBody() != null) {
            ResponseBody errorBody = response.errorBody();
            try {
            errorJson = errorBody.string();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        } else {
            errorJson = null;
        }

        ErrorResponse errorResponse = (ErrorResponse) (new ResponseParser()).parse(errorJson);
        String message;
        if (errorResponse != null) {
            message = errorResponse.getMessage();
        } else {
            message = null;
        }

        return message;
    }

    /**
     * The three rupee formatters differ only in the number text: formatPrice always gives two
     * decimals (450 gives 450.00), formatRupeeAmount drops a zero fraction (450.0 gives 450) and
     * formatRupeeLabel prints the int as it is.
     */
    public static final String formatPrice(double amount) {
        return android.support.v4.media.c_2.a("\u20b9 ").append(AppUtils.formatAmount(amount)).toString();
    }

    public static final String formatRupeeAmount(double amount) {
        return android.support.v4.media.c_2.a("\u20b9 ").append(AppUtils.formatAmountShort(amount)).toString();
    }

    public static final String formatRupeeLabel(int amount) {
        return android.support.v4.media.c_2.a("\u20b9 ").append(AppUtils.formatIntAmount(amount)).toString();
    }

    public static final String formatRupeeInt(int amount) {
        // Kotlin's stringPlus joins the rupee prefix and the int, so 450 gives "₹ 450".
        return Intrinsics.stringPlus("\u20b9 ", amount);
    }

    /**
     * When the editor has no hint, walks up the view parents and copies the hint of the first one
     * implementing WithHint, even if that hint is null; a null connection leaves editorInfo
     * untouched and is returned as it is.
     */
    public static InputConnection attachHintText(InputConnection connection, EditorInfo editorInfo, View view) {
        if (connection != null) {
            if (editorInfo.hintText == null) {
                for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                    if (parent instanceof WithHint) {
                        CharSequence hint = ((WithHint) parent).getHint();
                        editorInfo.hintText = hint;
                        break;
                    }
                }
            }
        }

        return connection;
    }

    /**
     * All three layout factories go through LayoutBuilder.build: block and line use scale 1.0 with
     * the false flag and differ only in LayoutStyle, while createSpannedLayout uses
     * Utils.dpScale(), POINT_F and true.
     */
    public static List buildLayout(JsonReader e2, LottieComposition t, LayoutStyle a) throws IOException {
        return LayoutBuilder.build(e2, t, 1.0F, a, false);
    }

    public static AnimatableColorValue createBlockLayout(JsonReader e2, LottieComposition t) throws IOException {
        return new AnimatableColorValue(buildLayout(e2, t, ColorTypeAdapter.instance));
    }

    public static AnimatableIntegerValue createLineLayout(JsonReader e2, LottieComposition t) throws IOException {
        return new AnimatableIntegerValue(buildLayout(e2, t, UiUtils.instance));
    }

    public static AnimatablePointValue createSpannedLayout(JsonReader e2, LottieComposition t) throws IOException {
        return new AnimatablePointValue(LayoutBuilder.build(e2, t, Utils.dpScale(), LayoutStyle.POINT_F, true));
    }

    public static void setViewTreeLifecycleOwner(View view, LifecycleOwner onBackPressedDispatcherOwner) {
        // Stores the owner as a tag on this view only, under R.id.view_tree_lifecycle_owner, where
        // code reading that tag id will find it.
        view.setTag(R.id.view_tree_lifecycle_owner, onBackPressedDispatcherOwner);
    }

    /**
     * Only file-scheme URIs convert; a content URI, or a file URI whose path is null, throws
     * IllegalArgumentException with the URI in the message.
     */
    public static final File toFile(Uri $this$toFile) {
        Intrinsics.checkNotNullParameter($this$toFile, "<this>");
        if (Intrinsics.areEqual($this$toFile.getScheme(), "file")) {
            String localFsPath = $this$toFile.getPath();
            if (localFsPath == null) {
                throw new IllegalArgumentException(("Uri path is null: " + $this$toFile).toString());
            } else {
                return new File(localFsPath);
            }
        } else {
            throw new IllegalArgumentException(("Uri lacks 'file' scheme: " + $this$toFile).toString());
        }
    }

    public static final long copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[4096];
        long total = 0L;

        // Loops until read returns -1, writing each chunk as it arrives; a read of 0 bytes just
        // continues. Neither stream is closed, and the long total can count past 2 GB.
        for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
            total += (long) read;
        }

        return total;
    }

    public static float dpToPixelsFloat(float dp) {
        // Uses the system-wide Resources, so no Context is needed; at density 2.75, 16 dp gives
        // 44.0 px.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.density;
        return density * dp;
    }

    public static int dpToPixels(float dp, Context context) {
        byte unit = 1;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The int cast truncates, so 10.9 px becomes 10 rather than 11; the density comes from the
        // given context's resources.
        return (int) TypedValue.applyDimension(unit, dp, metrics);
    }

    // Searches the children of a ViewGroup; the view itself is not checked.
    public static View findViewByIdRecursive(View view, int id) {
        View found;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();

            for (int index = 0; index < childCount; index++) {
                // findViewById on a child also checks the child itself and its descendants, and
                // children are tried in index order, so the first match wins; a view that is not a
                // ViewGroup gives null.
                found = group.getChildAt(index).findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }

        found = null;
        return found;
    }

    /**
     * Unwraps GeneratedComponentHolder layers recursively until it reaches a GeneratedComponent,
     * then casts it to componentClass, which throws ClassCastException if it is not one. Any other
     * holder throws IllegalStateException naming its class, and a null holder reaches
     * holder.getClass() and throws NullPointerException.
     */
    public static Object resolveComponent(Object holder, Class componentClass) {
        Object component;
        if (holder instanceof GeneratedComponent) {
            component = componentClass.cast(holder);
            return component;
        } else if (holder instanceof GeneratedComponentHolder) {
            GeneratedComponentHolder componentHolder = (GeneratedComponentHolder) holder;
            Object inner = componentHolder.getComponent();
            return resolveComponent(inner, componentClass);
        } else {
            Class holderClass = holder.getClass();
            Class componentType = GeneratedComponent.class;
            Class holderType = GeneratedComponentHolder.class;
            throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", holderClass, componentType, holderType));
        }
    }

    public static final LifecycleCoroutineScope asLifecycleScope(LifecycleOwner $this$asLifecycleScope) {
        Intrinsics.checkNotNullParameter($this$asLifecycleScope, "<this>");
        Lifecycle lifecycle = $this$asLifecycleScope.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        return FragmentNavigation.fromLifecycle(lifecycle);
    }

    public static final String addIndiaCountryCode(String $this$addIndiaCountryCode) {
        Intrinsics.checkNotNullParameter($this$addIndiaCountryCode, "<this>");
        // The input is not checked, so "9876543210" gives "+91-9876543210", and a number that
        // already has a country code gets a second one.
        return "+91-" + $this$addIndiaCountryCode;
    }

    // An address as the platform's email pattern accepts it, for example "name@example.com".
    public static final boolean isValidEmail(String email) {
        return email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    // An Indian mobile number: ten digits starting with 6 to 9, for example "9876543210".
    public static final boolean isValidPhone(String phone) {
        // String.matches needs the whole text to fit, so spaces or the "+91-" prefix that
        // addIndiaCountryCode adds make the check fail.
        return phone != null && phone.matches("[6-9][0-9]{9}");
    }

    // An Indian pincode: six digits not starting with 0, for example "560001".
    public static final boolean isValidPincode(String pincode) {
        return pincode != null && pincode.matches("[1-9][0-9]{5}");
    }

    /**
     * The check helpers throw IllegalArgumentException for arguments, NullPointerException for
     * null values and IllegalStateException for state; message objects go through String.valueOf,
     * so a null message becomes "null", and checkStateWithFormat formats only when the check
     * fails.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentWithValue(boolean condition, Object message) {
        if (!condition) {
            message = String.valueOf(message);
            throw new IllegalArgumentException((String) message);
        }
    }

    public static void checkArgumentWithMessage(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static int checkNonNegative(int value) {
        if (value >= 0) {
            return value;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static int checkNonNegativeWithMessage(int value, String message) {
        if (value >= 0) {
            return value;
        } else {
            throw new IllegalArgumentException(message);
        }
    }

    public static Object checkNotNullWithMessage(Object value, Object message) {
        if (value != null) {
            return value;
        } else {
            message = String.valueOf(message);
            throw new NullPointerException((String) message);
        }
    }

    public static Object checkNotNull(Object value) {
        // Objects.requireNonNull throws NullPointerException with this fixed message;
        // checkNotNullWithMessage is the variant that lets the caller choose it.
        Objects.requireNonNull(value, "Argument must not be null");
        return value;
    }

    public static void checkStateWithMessage(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkStateWithFormat(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(format, args));
        }
    }

    /**
     * A non-null object appends its simple name, an opening brace and its identity hash in hex,
     * such as Foo{1b6d3586, with no closing brace; null appends just "null".
     */
    public static void appendObjectIdentity(Object object, StringBuilder builder) {
        String text;
        if (object == null) {
            text = "null";
        } else {
            String simpleName = object.getClass().getSimpleName();
            if (simpleName.length() <= 0) {
                // Anonymous classes have no simple name; use the last part of the full name instead.
                simpleName = object.getClass().getName();
                // With no dot, or a dot only at index 0, the full name is kept; "com.app.Outer$1"
                // becomes "Outer$1".
                int lastDot = simpleName.lastIndexOf(46);
                if (lastDot > 0) {
                    lastDot++;
                    simpleName = simpleName.substring(lastDot);
                }
            }
            builder.append(simpleName);
            builder.append('{');
            text = Integer.toHexString(System.identityHashCode(object));
        }
        builder.append(text);
    }

    public static boolean isMediaContentUri(Uri $this$isMediaContentUri) {
        boolean isMedia;
        // True only for content-scheme URIs whose authority is exactly "media"; a null URI gives
        // false.
        if ($this$isMediaContentUri != null && "content".equals($this$isMediaContentUri.getScheme()) && "media".equals($this$isMediaContentUri.getAuthority())) {
            isMedia = true;
        } else {
            isMedia = false;
        }

        return isMedia;
    }

    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // A throwable is never handed to ThrowableAdder as suppressed by itself.
        if (throwable != exception) {
            ThrowableAdder.INSTANCE.add(throwable, exception);
        }

    }

    /**
     * Amounts always show two decimals, so 450 gives "450.00".
     */
    public static final String formatAmount(double amount) {
        // Locale.ENGLISH keeps the dot as decimal separator whatever the device locale, and there
        // is no grouping, so 1234.5 gives "1234.50".
        return String.format(Locale.ENGLISH, "%.2f", amount);
    }

    /**
     * Drops a zero fraction, so 450.0 gives "450" and 450.5 gives "450.5".
     */
    public static final String formatAmountShort(double amount) {
        // DecimalFormat follows the device's default locale, so the separator may be a comma, and
        // keeps at most two decimals: 450.456 gives 450.46.
        return new DecimalFormat("0.##").format(amount);
    }

    public static final String formatIntAmount(int amount) {
        return String.valueOf(amount);
    }

    /**
     * Coin totals are whole numbers when they can be, so 120.0 shows as 120.
     */
    public static final Object toCoinValue(double coins) {
        // Whole values within int range become Integer; 120.5 or 3e9 stay Double, since casting
        // 3e9 to int would clamp it to Integer.MAX_VALUE.
        if (coins == Math.rint(coins) && Math.abs(coins) < Integer.MAX_VALUE) {
            return Integer.valueOf((int) coins);
        }
        return Double.valueOf(coins);
    }

    /**
     * Server dates are ISO 8601 in UTC with milliseconds, for example "2024-03-05T09:30:00.000Z".
     * Text in any other form gives null.
     */
    public static final Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        // A new SimpleDateFormat is built on each call because that class is not thread-safe; 'Z'
        // is a literal, so text with an offset such as +05:30, or without milliseconds, fails and
        // gives null.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Shows a server date as local date and time, for example "05 Mar 2024, 03:00 PM". Text that
     * is not a server date is shown as it is.
     */
    public static final void setDateText(TextView textView, String serverDate) {
        // The output uses the device's default time zone and locale, so a UTC time is shifted to
        // local time; a null serverDate gets null from parseDate and is set as null text, which a
        // TextView shows as empty.
        Date date = parseDate(serverDate);
        if (date == null) {
            textView.setText(serverDate);
        } else {
            textView.setText(new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(date));
        }
    }
}
