/*
 * Text watcher for the in-warranty form that enables the submit button only while the watched
 * field has text. Only onTextChanged acts; the other two callbacks are empty.
 */
package app.ui.support;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.FragmentInWarrantyBinding;
import com.misabex.app.ui.fragment.InWarrantyFragment;
import kotlin.jvm.internal.Intrinsics;

public final class InWarrantyTextWatcher implements TextWatcher {

	public final InWarrantyFragment fragment;

	public InWarrantyTextWatcher(InWarrantyFragment inWarrantyFragment) {
		fragment = inWarrantyFragment;
	}

	@Override
	public final void afterTextChanged(Editable editable) {}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

	@Override
	public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
		// Null or empty text, such as after the field is cleared, disables the button; any other
		// text enables it.
		if (charSequence == null || charSequence.length() == 0) {
			FragmentInWarrantyBinding fragmentInWarrantyBinding = fragment.binding;
			// binding is lateinit, so both paths throw if the watcher fires before the view
			// binding is set.
			if (fragmentInWarrantyBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			fragmentInWarrantyBinding.submitButton.setEnabled(false);
			return;
		}
		FragmentInWarrantyBinding fragmentInWarrantyBinding2 = fragment.binding;
		if (fragmentInWarrantyBinding2 != null) {
			fragmentInWarrantyBinding2.submitButton.setEnabled(true);
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}
}
