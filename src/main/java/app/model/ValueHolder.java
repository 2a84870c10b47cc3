/*
 * Holds one mutable int, starting at 0, read and written directly.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValueHolder {

    public int value = 0;

    public ValueHolder() {}

    public ValueHolder(DefaultConstructorMarker marker) {}
}
