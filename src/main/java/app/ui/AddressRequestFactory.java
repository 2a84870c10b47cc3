package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.misabex.app.model.User;

/**
 * Builds the body of the add-address and update-address requests. The keys are the ones the
 * server's Address carries.
 */
public final class AddressRequestFactory {
    public static final AddressRequestFactory INSTANCE = new AddressRequestFactory();

    private AddressRequestFactory() {
    }

    /**
     * The address screens pass the contact phone eighth and the landmark last.
     */
    public final JsonObject createAddressParams(User user, String name, String address, String pincode, String city,
            String state, String addressType, String mobileNumber, boolean makeDefault, String landmark) {
        JsonObject params = new JsonObject();
        params.add("user", new Gson().toJsonTree(user));
        params.addProperty("name", name);
        params.addProperty("address", address);
        params.addProperty("pincode", pincode);
        params.addProperty("city", city);
        params.addProperty("state", state);
        params.addProperty("addressType", addressType);
        params.addProperty("mobileNumber", mobileNumber);
        params.addProperty("default", makeDefault);
        params.addProperty("landmark", landmark);
        return params;
    }
}
