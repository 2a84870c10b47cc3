/*
 * Context element that can wrap and release continuations, found in a context under its single Key
 * instance.
 */
package app.coroutines.context;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    int DEFAULT_INT = beginDefaultInt();
    void releaseInterceptedContinuation(Continuation<?> continuation);

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        /**
         * Key does not override equals, so lookups match only this instance.
         */
        public static final ContinuationInterceptor.Key INSTANCE = new ContinuationInterceptor.Key();
    }

    static int beginDefaultInt() {
        return 0;
    }
}
