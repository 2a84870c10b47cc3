package viewmodels;

/** The viewModels() store lambda under another name the code uses; see y9.b_2. */
public class ViewModelStoreAccess extends y9.b_2 {
    protected ViewModelStoreAccess() {
    }
}
