package app.navigation;

/** NavHostFragment.findNavController and the fragment-result helpers under another name the code uses; see ga.a_2. */
public class FragmentNavigation extends ga.a_2 {
    protected FragmentNavigation() {
    }
}
