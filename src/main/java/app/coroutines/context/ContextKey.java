/*
 * Key for a derived element type that records a cast function and the root key of its chain.
 */
package app.coroutines.context;

import app.coroutines.context.CoroutineContext.Element;
import app.coroutines.context.CoroutineContext.Key;


import yb.l_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextKey<B extends Element, E extends B> implements Key<E> {
    public final l_2<Element, E> safeCast;
    public final Key<?> topLevelKey;
  
    public ContextKey(Key<B> baseKey, l_2<? super Element, ? extends E> safeCast) {
      Intrinsics.checkNotNullParameter(baseKey, "baseKey");
      this.safeCast = (l_2<Element, E>) (l_2) safeCast;
      // Chained keys collapse to one root: if C is built on B, which is itself built on A, then
      // both B and C store A.
      this.topLevelKey = ((baseKey instanceof ContextKey)) ? ((ContextKey) baseKey).topLevelKey : (Key<?>) baseKey;
    }
}
