/*
 * Configures a text view from its interactiveTextView XML attributes and hands the values to an
 * InteractiveTextMaker bound to this view. The constructor reads color, highlight color,
 * underline, wrap flag, text size, font and separator, each with a default. It optionally wraps
 * the existing text in the separator and copies the values onto the maker. It then sets a
 * ClickListenerDispatcher built on this view as the maker's onSpanClick and calls initialize only
 * after that.
 */
package com.misabex.app.ui.interactiveTextMaker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.color.TypefaceLoader;

import in.misabex.app.R;

import interactivetext.ClickListenerDispatcher;
import interactivetext.InteractiveTextMaker;

import java.util.ArrayList;
import java.util.Objects;

public final class InteractiveTextView extends AppCompatTextView {
    public final ArrayList clickListeners = new ArrayList();

    public InteractiveTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.interactiveTextView, 0, 0);
        TypedValue typedValue = new TypedValue();
        // colorPrimary is resolved from the theme, so typedValue.data becomes the fallback color
        // when the attribute at index 1 is absent.
        getContext().getTheme().resolveAttribute(android.R.attr.colorPrimary, typedValue, true);
        int color = obtainStyledAttributes.getColor(1, typedValue.data);
        // -1 marks an absent highlight color and is checked further down; because -1 is also
        // opaque white as ARGB, an explicit white highlight is treated as absent too.
        int highlightColor = obtainStyledAttributes.getColor(3, -1);
        boolean underlined = obtainStyledAttributes.getBoolean(6, false);
        boolean wrapText = obtainStyledAttributes.getBoolean(0, false);
        float dimension = obtainStyledAttributes.getDimension(5, getTextSize());
        Typeface typeface;
        // Any exception while loading the font for the resource id at index 2 (-1 when unset)
        // falls back to the view's current typeface.
        try {
            typeface = TypefaceLoader.getFont(context, obtainStyledAttributes.getResourceId(2, -1));
        } catch (Exception unused) {
            typeface = getTypeface();
            Objects.requireNonNull(typeface);
        }
        String string = obtainStyledAttributes.getString(4);
        if (string == null) {
            string = "__";
        }
        // With the default separator, the text "Terms" becomes "__Terms__"; this happens before
        // the maker is created.
        if (wrapText) {
            setText(new StringBuilder(string).append(getText()).append(string).toString());
        }
        InteractiveTextMaker interactiveTextMaker = new InteractiveTextMaker(this);
        interactiveTextMaker.setTextColor(color);
        interactiveTextMaker.separator = string;
        interactiveTextMaker.underlined = underlined;
        interactiveTextMaker.textSize = dimension;
        Objects.requireNonNull(typeface);
        interactiveTextMaker.typeface = typeface;
        if (highlightColor != -1) {
            interactiveTextMaker.highlightColor = highlightColor;
        }
        interactiveTextMaker.onSpanClick = new ClickListenerDispatcher(this);
        interactiveTextMaker.initialize();
        obtainStyledAttributes.recycle();
    }
}
