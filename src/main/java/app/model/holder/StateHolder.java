package app.model.holder;

import events.bridge.AnalyticsBridge;

import v8.b_2;

/**
 * Keeps the given source as is; the constructor takes a raw b_2.
 */
public final class StateHolder {

    public final b_2<AnalyticsBridge> source;

    public StateHolder(b_2 src2) {
        this.source = src2;
    }
}
