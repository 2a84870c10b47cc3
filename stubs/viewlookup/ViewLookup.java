package viewlookup;

/** androidx.viewbinding.ViewBindings under another name the code uses; see views.ViewFinder. */
public class ViewLookup extends views.ViewFinder {
    protected ViewLookup() {
    }
}
