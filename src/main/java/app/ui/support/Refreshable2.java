/*
 * Interface for objects that can be refreshed through refresh2().
 */
package app.ui.support;

public interface Refreshable2 {

	void refresh2();
}
