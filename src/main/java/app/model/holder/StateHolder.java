package app.model.holder;

import events.bridge.AnalyticsBridge;

import com.google.firebase.inject.Provider;

/**
 * Keeps the given source as is; the constructor takes a raw Provider.
 */
public final class StateHolder {

    public final Provider<AnalyticsBridge> source;

    public StateHolder(Provider src2) {
        this.source = src2;
    }
}
