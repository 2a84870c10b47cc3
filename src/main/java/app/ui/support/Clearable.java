/*
 * Interface for objects that can be emptied through clear().
 */
package app.ui.support;

public interface Clearable {

	void clear();
}
