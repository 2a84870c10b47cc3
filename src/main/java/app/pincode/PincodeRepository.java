package app.pincode;

import com.misabex.app.model.AddressPincodeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The pincodes from the bundled india_pincode_data.json, loaded once by MainViewModel. Empty
 * until that load has finished.
 */
public final class PincodeRepository {
    public static final PincodeRepository INSTANCE = new PincodeRepository();

    public static List<AddressPincodeItem> pincodes = new ArrayList<>();

    private PincodeRepository() {
    }
}
