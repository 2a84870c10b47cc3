package events.bridge;

import java.util.Objects;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

public final class NoOpCallback implements EventHandler {

    public static final NoOpCallback instance = new NoOpCallback();

    @Override
    public final void handle(Event value) {
        // Does nothing with an event; it fails only on a null value.
        Objects.requireNonNull(value);
    }
}
