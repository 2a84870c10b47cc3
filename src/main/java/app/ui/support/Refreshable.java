/*
 * Single-method contract for something that can be asked to refresh.
 */
package app.ui.support;

public interface Refreshable {
  void refresh();
}
