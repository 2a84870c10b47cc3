/*
 * Single-method callback for objects that can be told to reload.
 */
package app.address;

public interface Reloadable {
    void reload();
}
