/*
 * Declares an analytics contract for collecting properties, logging named events with a reason and
 * a Bundle, subscribing listeners, and dispatching events.
 */
package events.bridge;

import android.os.Bundle;

import java.util.Map;

public interface AnalyticsBridge {

    Map<String, Object> collectProperties(boolean includeDefaults);

    void logEvent(String eventName, String reason, Bundle parameters);

    Subscription subscribe(String eventName, Listener listener);

    void dispatch(Object event);

    interface Listener {
    }

    interface Subscription {
    }
}
