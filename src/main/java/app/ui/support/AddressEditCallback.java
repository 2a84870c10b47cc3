/*
 * Callback interface that hands an EditAddressFragment to its implementer.
 */
package app.ui.support;

import com.misabex.app.ui.fragment.EditAddressFragment;

public interface AddressEditCallback {

	void onAddressEdit(EditAddressFragment editAddressFragment);
}
