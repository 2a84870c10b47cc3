package helpers;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

/**
 * The viewModels() store helper under another name the code uses; see y9.b_2. getStore(owner,
 * expression) is the lazily made owner's viewModelStore.
 */
public class ViewModelStoreHelper extends y9.b_2 {
    protected ViewModelStoreHelper() {
    }

    public static ViewModelStore getStore(Lazy owner, String expression) {
        return a(owner, expression);
    }
}
