/*
 * Interface for objects that can advance through next().
 */
package app.ui.support;

public interface Nextable {

	void next();
}
