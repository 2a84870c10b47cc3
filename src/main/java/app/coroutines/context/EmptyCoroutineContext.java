/*
 * Context with no elements that acts as the identity for context operations: get finds nothing,
 * fold returns the initial value untouched, plus returns its argument, and minusKey returns
 * itself.
 */
package app.coroutines.context;


import java.io.Serializable;

import yb.p_2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
  /**
   * Other code tests for emptiness by reference against this instance, so a second instance would
   * not count as empty.
   */
  public static final EmptyCoroutineContext INSTANCE;
  
  
  
  @Override 
  public <E extends Element> E get(final Key<E> key) {
    Intrinsics.checkNotNullParameter((Object) key, "key");
    return null;
  }

  @Override 
  public <R> R fold(final R initial, final p_2<? super R, ? super Element, ? extends R> operation) {
    return initial;
  }

  @Override 
  public CoroutineContext plus(final CoroutineContext context) {
    Intrinsics.checkNotNullParameter((Object) context, "context");
    return (CoroutineContext) context;
  }

  @Override 
  public CoroutineContext minusKey(final Key<?> key) {
    Intrinsics.checkNotNullParameter((Object) key, "key");
    return (CoroutineContext)this;
  }

  @Override 
  public int hashCode() {
    return 0;
  }

  @Override 
  public String toString() {
    return "EmptyCoroutineContext";
  }


  static {
    INSTANCE = new EmptyCoroutineContext();
  }
}
