package app.ui.support;

/**
 * Single-method interface for objects that can be told to refresh.
 */
public interface Refreshable3 {
    void refresh();
}
