/*
 * Interface for objects that can yield through yieldNow().
 */
package app.ui.support;

public interface Yieldable {

	void yieldNow();
}
