package events.bridge;

import java.util.Objects;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

public final class NoOpCallback implements EventHandler {

    public static final NoOpCallback instance = new NoOpCallback();

    @Override
    public final void handle(Event value) {
        // Never returns normally: it fails on a null value and otherwise reaches throw null.
        Objects.requireNonNull(value);
        throw null;
    }
}
