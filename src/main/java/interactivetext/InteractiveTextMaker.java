package interactivetext;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Turns the phrases of a text view that are wrapped in separator ("__Terms__" with the default
 * separator) into clickable spans: the separators are dropped, the phrase is drawn in textColor,
 * optionally underlined and in the given typeface and size, and a click hands the phrase to
 * onSpanClick. Settings take effect when initialize() runs, on the text the view holds then.
 */
public final class InteractiveTextMaker {
    /**
     * Receives the text of the clicked phrase, without its separators.
     */
    public interface SpanClickListener {
        void onSpanClick(String text);
    }

    public final TextView textView;
    public int textColor;
    public String separator = "__";
    public boolean underlined;
    public float textSize;
    public Typeface typeface;
    public int highlightColor = Color.TRANSPARENT;
    public SpanClickListener onSpanClick;

    public InteractiveTextMaker(TextView textView) {
        this.textView = textView;
        this.textColor = textView.getCurrentTextColor();
        this.textSize = textView.getTextSize();
        this.typeface = textView.getTypeface();
    }

    public final void setTextColor(int color) {
        this.textColor = color;
    }

    public final void initialize() {
        String text = textView.getText().toString();
        if (separator == null || separator.isEmpty() || !text.contains(separator)) {
            return;
        }
        // Split on the separator: the even parts are plain text, the odd parts are phrases. An
        // unmatched separator at the end leaves its text plain.
        String[] parts = text.split(java.util.regex.Pattern.quote(separator), -1);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            boolean phrase = i % 2 == 1 && i < parts.length - 1;
            if (!phrase) {
                builder.append(part);
                continue;
            }
            int start = builder.length();
            builder.append(part);
            builder.setSpan(new PhraseSpan(part), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(highlightColor);
    }

    private final class PhraseSpan extends ClickableSpan {
        private final String phrase;

        PhraseSpan(String phrase) {
            this.phrase = phrase;
        }

        @Override
        public void onClick(View widget) {
            if (onSpanClick != null) {
                onSpanClick.onSpanClick(phrase);
            }
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(textColor);
            paint.setUnderlineText(underlined);
            if (textSize > 0f) {
                paint.setTextSize(textSize);
            }
            if (typeface != null) {
                paint.setTypeface(typeface);
            }
        }
    }
}
