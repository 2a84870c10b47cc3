/*
 * Date picker listener that writes the chosen date into the given EditText as day-month-year,
 * separated by dashes.
 */
package app.ui.support;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.misabex.app.ui.fragment.InWarrantyFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

	public final EditText dateEditText;

	/**
	 * The field that receives the formatted date on every selection.
	 */
	public DateSetListener(EditText editText) {
		dateEditText = editText;
	}

	public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
		TextView textView = dateEditText;
		int i = InWarrantyFragment.DEFAULT_VALUE;
		Intrinsics.checkNotNullParameter(textView, "$dateEditText");
		// the picker's month is zero-based
		int month2 = month + 1;
		StringBuilder sb = new StringBuilder();
		// Single-digit values get a leading zero, so 7 becomes "07" while 12 stays "12"; the month
		// is padded the same way after the +1.
		sb.append(dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth));
		sb.append('-');
		sb.append(month2 < 10 ? "0" + month2 : String.valueOf(month2));
		sb.append('-');
		// The year is appended as is, with no padding.
		sb.append(year);
		textView.setText(sb.toString());
	}
}
