/*
 * Base for a context that holds one element under the key given at construction. Its get, minusKey
 * and plus delegate to ElementDefaults, and fold applies the operation once, to this element.
 */
package app.coroutines.context;

import app.coroutines.context.CoroutineContext.Element;
import app.coroutines.context.CoroutineContext.Key;

import yb.p_2;

public abstract class ContextElement implements Element {
  public final Key<?> key;

  public ContextElement(Key<?> key) {
     this.key = key;
  }

  @Override 
  public final <R> R fold(final R initial, final p_2<? super R, ? super Element, ? extends R> operation) {
    // A single element folds in one step: the result is the operation applied to the initial value
    // and this element.
    return operation.l(initial, this);
  }

  @Override 
  public <E extends Element> E get(Key<E> key) {
    return Element.ElementDefaults.get(this, key);
  }

  @Override 
  public CoroutineContext minusKey(final Key<?> key) {
    return Element.ElementDefaults.minusKey(this, key);
  }

  @Override 
  public final Key<?> getKey() {
    return this.key;
  }

  @Override 
  public final CoroutineContext plus(final CoroutineContext context) {
    return Element.ElementDefaults.plus((CoroutineContext.Element) this, context);
  }
}
