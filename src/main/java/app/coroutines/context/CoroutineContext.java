/*
 * Defines the context model: contexts are folded, searched and trimmed by key, and combined with
 * plus. A single Element is itself a context, and ElementDefaults supplies its behavior.
 */
package app.coroutines.context;


import yb.p_2;
import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {
  <R> R fold(R initial, p_2<? super R, ? super Element, ? extends R> operation);

  <E extends Element> E get(Key<E> key);

  CoroutineContext minusKey(Key<?> key);

  CoroutineContext plus(CoroutineContext context);

  public static interface Key<E extends Element> {

  }

  public static interface Element extends CoroutineContext {
    @Override
    <E extends Element> E get(Key<E> key);

    Key<?> getKey();

    public final class ElementDefaults {
      public static <E extends Element> E get(final Element element, final Key<E> key) {
        Intrinsics.checkNotNullParameter((Object) key, "key");
        // Returns the element only when its key equals the requested one, otherwise null.
        return (E) (Intrinsics.areEqual(element.getKey(), (Object) key)? element : null);
      }

      public static CoroutineContext minusKey(final Element element, final Key<?> key) {
        Intrinsics.checkNotNullParameter((Object) key, "key");
        // Removing its own key leaves the empty context; any other key leaves the element
        // unchanged.
        return Intrinsics.areEqual(element.getKey(), (Object) key)? (CoroutineContext) EmptyCoroutineContext.INSTANCE : (CoroutineContext) element;
      }

      public static CoroutineContext plus(final Element element, final CoroutineContext context) {
        Intrinsics.checkNotNullParameter((Object) context, "context");
        // Adding the empty context returns the element itself. Otherwise each element of the
        // argument is folded onto this one through PlusFolder, so a later element with the same
        // key replaces the earlier one.
        return (context != EmptyCoroutineContext.INSTANCE)? (CoroutineContext) context.fold((CoroutineContext) element, PlusFolder.INSTANCE) : (CoroutineContext) element;
      }
    }
  }
}
