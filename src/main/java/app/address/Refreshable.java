/*
 * Single-method callback for objects that can be told to refresh.
 */
package app.address;

public interface Refreshable {
    void refresh();
}
