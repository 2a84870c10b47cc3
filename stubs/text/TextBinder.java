package text;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Stands for androidx.databinding.adapters.TextViewBindingAdapter (its setText binding adapter).
 * The code calls it under several names (text.TextBinder, adapter.TextBinder,
 * app.adapter.TextBinder, app.text.TextBinder): this class holds the members, the other names are
 * empty subclasses.
 */
public class TextBinder {
    protected TextBinder() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
