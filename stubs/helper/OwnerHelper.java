package helper;

/** The viewModels() store lambda under another name the code uses; see y9.b_2. */
public class OwnerHelper extends y9.b_2 {
    protected OwnerHelper() {
    }
}
