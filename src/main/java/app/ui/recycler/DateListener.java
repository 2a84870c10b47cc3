/*
 * Callback through which a selected Date is passed to the listener.
 */
package app.ui.recycler;

import java.util.Date;

public interface DateListener {
	public void onDateSelected(Date date);
}
