package app.ui.support;

/**
 * InWarrantyFragmentBase casts its component to this and calls onAccountAction once, as its
 * injection step.
 */
public interface InWarrantyListener {
    void onAccountAction();
}
