package ic;

import android.widget.TextView;

import app.util.AppUtils;

import java.util.Date;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands for kotlin.jvm.internal.Intrinsics as R8 merged it (with kotlinx.coroutines' launch, g0,
 * and some of the app's own top-level functions). The code calls it under several names (ic.e0_2,
 * checks.NullChecks, checks.Checks, helpers.CommonUtils, ...; ic.Intrinsics as a type): this class
 * holds the members, the other names are empty subclasses. Each member hands on to the real
 * library, or to the app's one implementation in AppUtils.
 */
public class e0_2 {
    protected e0_2() {
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    /** launch(scope, context, start, block) with Kotlin's default-argument mask: bit 1 = no context. */
    public static Job g0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static boolean isValidPhoneNumber(String phone) {
        return AppUtils.isValidPhone(phone);
    }

    public static String formatAmount(double amount) {
        return AppUtils.formatAmount(amount);
    }

    public static String formatDecimal(double amount) {
        return AppUtils.formatAmount(amount);
    }

    public static String formatCoins(double coins) {
        return AppUtils.formatAmountShort(coins);
    }

    public static Object toCoinValue(double coins) {
        return AppUtils.toCoinValue(coins);
    }

    public static Date parseDate(String text) {
        return AppUtils.parseDate(text);
    }

    public static void setDateText(TextView textView, String serverDate) {
        AppUtils.setDateText(textView, serverDate);
    }
}
