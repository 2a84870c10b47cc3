package androidx.activity;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ob.d_2;

/**
 * Stands for kotlin's LazyKt and activity's OnBackPressedDispatcherKt as R8 merged them: h is
 * lazy(LazyThreadSafetyMode.NONE, initializer), lazy is lazy(initializer), d is addCallback with
 * no owner, enabled. The code also calls it androidx.activity.LazyUtils: an empty subclass. The
 * Lazy comes back in a d_2.Of, the type the code gives it.
 */
public class m_2 {
    protected m_2() {
    }

    public static d_2.Of h(Function0 initializer) {
        return new d_2.Of(LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer));
    }

    public static d_2.Of lazy(Function0 initializer) {
        return new d_2.Of(LazyKt.lazy(initializer));
    }

    public static OnBackPressedCallback d(OnBackPressedDispatcher dispatcher,
            Function1<? super OnBackPressedCallback, Unit> onBackPressed) {
        return OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, onBackPressed);
    }
}
