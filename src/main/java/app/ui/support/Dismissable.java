/*
 * Interface for objects that can be closed through dismiss().
 */
package app.ui.support;

public interface Dismissable {

	void dismiss();
}
