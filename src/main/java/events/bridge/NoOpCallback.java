package events.bridge;

import java.util.Objects;

import s8.a_2;
import s8.b_2;

public final class NoOpCallback implements b_2 {

    public static final NoOpCallback instance = new NoOpCallback();

    @Override
    public final void a(a_2 value) {
        // Never returns normally: it fails on a null value and otherwise reaches throw null.
        Objects.requireNonNull(value);
        throw null;
    }
}
