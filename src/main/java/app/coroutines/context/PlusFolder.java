/*
 * Fold step used by ElementDefaults.plus. It merges one element into the accumulated context,
 * drops any entry with the same key, and rebuilds the result so the interceptor ends up outermost.
 */
package app.coroutines.context;


import yb.p_2;

import zb.i_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds an element to an accumulated context while keeping any continuation interceptor last.
 */
public final class PlusFolder extends i_2 implements p_2 {
    public static final PlusFolder INSTANCE = new PlusFolder();

    public PlusFolder() {
        super(2);
    }

    @Override
    public final Object l(final Object accValue, final Object elementValue) {
        final CoroutineContext acc = (CoroutineContext) accValue;
        final CoroutineContext.Element element = (CoroutineContext.Element) elementValue;
        Intrinsics.checkNotNullParameter((Object) acc, "acc");
        Intrinsics.checkNotNullParameter((Object) element, "element");
        final CoroutineContext remainingKey = acc.minusKey(element.getKey());
        // If acc held only an element with the same key, the new element simply replaces it.
        if (remainingKey == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        final int defaultInt = ContinuationInterceptor.DEFAULT_INT;
        final ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
        final ContinuationInterceptor interceptor = remainingKey.get(key);
        if (interceptor == null) {
            return new CombinedContext(remainingKey, element);
        }
        // Example: acc holds X and interceptor I, and B is added. Then remainingKey is X plus I,
        // minusKey is X, and the result is CombinedContext(CombinedContext(X, B), I).
        final CoroutineContext minusKey = remainingKey.minusKey(key);
        if (minusKey == EmptyCoroutineContext.INSTANCE) {
            return new CombinedContext(element, interceptor);
        }
        final CoroutineContext plus = new CombinedContext(minusKey, element);
         return (CoroutineContext)new CombinedContext(plus, interceptor);
    }
}
