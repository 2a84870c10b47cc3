/*
 * Interface for objects that can be reset through reset().
 */
package app.ui.support;

public interface Zeroable {

	void reset();
}
