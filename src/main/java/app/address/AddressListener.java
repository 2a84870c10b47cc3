/*
 * Declares a single callback that is handed an AddressBottomSheet instance.
 */
package app.address;

public interface AddressListener {
    void onAddressSelected(AddressBottomSheet bottomSheet);
}
