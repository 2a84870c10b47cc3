/*
 * Callback that exposes its context and is resumed with a result object.
 */
package app.coroutines.context;

public interface Continuation<T> {
  CoroutineContext getContext();

  void resumeWith(Object result);
}
