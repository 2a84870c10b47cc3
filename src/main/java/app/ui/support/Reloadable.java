package app.ui.support;

/**
 * Single-method interface for objects that can be asked to reload.
 */
public interface Reloadable {
    void reload();
}
