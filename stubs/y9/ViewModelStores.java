package y9;

/** The viewModels() store lambda under another name the code uses; see y9.b_2. */
public class ViewModelStores extends y9.b_2 {
    protected ViewModelStores() {
    }
}
