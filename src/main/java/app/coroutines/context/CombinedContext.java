/*
 * Represents a context as a chain that leans left: each node holds one element and the context
 * before it, and the chain ends in a single element. get checks the rightmost element first and
 * walks left, so the newest element for a key wins. fold applies the operation oldest first,
 * minusKey rebuilds only the nodes it must change, and plus folds the other context onto this one
 * through PlusFolder.
 */
package app.coroutines.context;

import yb.p_2;

/**
 * A context of two or more elements: the left context with one more element on its right.
 */
public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext left;
    public final Element element;

    public CombinedContext(CoroutineContext left, Element element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        CombinedContext current = this;
        while (true) {
            E found = current.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext next = current.left;
            if (!(next instanceof CombinedContext)) {
                return next.get(key);
            }
            current = (CombinedContext) next;
        }
    }

    @Override
    public <R> R fold(R initial, p_2<? super R, ? super Element, ? extends R> operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        // When removing the key leaves the left side empty, the lone element is returned as its
        // own context instead of as a one-element node.
        if (newLeft == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(newLeft, element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return (context != EmptyCoroutineContext.INSTANCE) ? (CoroutineContext) context.fold((CoroutineContext) this, PlusFolder.INSTANCE) : this;
    }
}
