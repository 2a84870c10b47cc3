package factories;

/** Hilt's DefaultViewModelFactories under another name the code uses; see hb.a_2. */
public class HiltViewModelFactories extends hb.a_2 {
    protected HiltViewModelFactories() {
    }
}
