package interactivetext;

import com.misabex.app.ui.interactiveTextMaker.InteractiveTextView;

/**
 * Hands a phrase click of an InteractiveTextView to every listener in the view's clickListeners,
 * in the order they were added.
 */
public final class ClickListenerDispatcher implements InteractiveTextMaker.SpanClickListener {
    public final InteractiveTextView view;

    public ClickListenerDispatcher(InteractiveTextView view) {
        this.view = view;
    }

    @Override
    public void onSpanClick(String text) {
        for (Object listener : view.clickListeners) {
            ((InteractiveTextMaker.SpanClickListener) listener).onSpanClick(text);
        }
    }
}
