package base;

import android.app.Activity;

import interactivetext.InteractiveTextMaker;

import timber.log.Timber;

/**
 * Handles a click on a marked phrase of the terms line of the sign-in and sign-up screens. The
 * tree holds no address for the terms or the policy, so the click is only logged.
 */
public final class TermsSpanClickListener implements InteractiveTextMaker.SpanClickListener {
    public final Activity activity;

    public TermsSpanClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpanClick(String text) {
        Timber.d("Terms span clicked on " + activity.getClass().getSimpleName() + ": " + text);
    }
}
