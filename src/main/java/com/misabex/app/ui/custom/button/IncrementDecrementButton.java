package com.misabex.app.ui.custom.button;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.textview.MaterialTextView;

import app.listener.ClickDispatcher;
import app.ui.animation.AnimationType;
import app.ui.animation.ButtonTextResetListener;
import app.ui.animation.TranslateXListener;
import app.ui.animation.TranslateYListener;
import app.ui.animation.ViewAnimationParams;

import in.misabex.app.R;

/**
 * Quantity button: at 0 it shows initialText ("Add") alone on a light background; tapping it adds
 * one, and from then on it shows "-", the count and "+" on the primary colour. Decrement taps go
 * through ClickDispatcher (action 5), which restores the initial look when the count reaches 0.
 * The label change is animated as animationType says. listener hears every count change made by a
 * tap; setCurrentValue changes the count without telling it.
 */
public final class IncrementDecrementButton extends FrameLayout {

    /** Milliseconds of one label animation; the slide back takes half of it. */
    public static final long ANIMATION_DURATION = 300L;

    public int count;
    public int previousCount;
    public String initialText = "Add";
    public AnimationType animationType = AnimationType.VERTICAL;
    public OnCountChangeListener listener;

    public LinearLayout btnRoot;
    public MaterialTextView btnDecrement;
    public MaterialTextView btnText;
    public MaterialTextView btnIncrement;

    public IncrementDecrementButton(Context context) {
        this(context, null);
    }

    public IncrementDecrementButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IncrementDecrementButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        btnRoot = new LinearLayout(context);
        btnRoot.setOrientation(LinearLayout.HORIZONTAL);
        btnRoot.setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(8 * density);
        btnRoot.setBackground(background);
        int padding = (int) (4 * density);
        btnRoot.setPadding(padding, padding, padding, padding);
        btnDecrement = newLabel(context, "\u2212", density);
        btnText = newLabel(context, initialText, density);
        btnIncrement = newLabel(context, "+", density);
        btnRoot.addView(btnDecrement);
        btnRoot.addView(btnText);
        btnRoot.addView(btnIncrement);
        addView(btnRoot, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        btnDecrement.setOnClickListener(new ClickDispatcher(this, 5));
        btnIncrement.setOnClickListener(v -> increment());
        // The label itself adds the first item; once counting, taps on it do nothing.
        btnText.setOnClickListener(v -> {
            if (count == 0) {
                increment();
            }
        });
        showInitialState();
    }

    private static MaterialTextView newLabel(Context context, String text, float density) {
        MaterialTextView label = new MaterialTextView(context);
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) (8 * density);
        label.setPadding(padding, 0, padding, 0);
        label.setMinWidth((int) (32 * density));
        return label;
    }

    /** The count as last set by a tap or setCurrentValue. */
    public final int getValue() {
        return count;
    }

    /** Text shown while the count is 0. */
    public final void setMiddleText(String text) {
        initialText = text;
        if (count == 0) {
            btnText.setText(text);
        }
    }

    /** Sets the count without animation and without telling listener. */
    public final void setCurrentValue(int value) {
        count = Math.max(value, 0);
        previousCount = count;
        if (count == 0) {
            showInitialState();
        } else {
            showCountingState();
            btnText.setText(String.valueOf(count));
        }
    }

    /** One more: the first tap turns the "Add" look into the counting look. */
    public final void increment() {
        int current = count;
        previousCount = current;
        int newCount = current + 1;
        count = newCount;
        if (current == 0) {
            showCountingState();
        }
        // As on decrement, the slide animations start from the old count (the new one when the
        // label was initialText) and ButtonTextResetListener shows the new one when they end.
        setAnimatedText$default(this, btnText, String.valueOf(animationType == AnimationType.FADE || current == 0 ? newCount : current), true, 4);
        OnCountChangeListener countListener = listener;
        if (countListener != null) {
            countListener.onCountChanged();
        }
    }

    private void showInitialState() {
        btnText.setText(initialText);
        btnDecrement.setVisibility(View.INVISIBLE);
        btnIncrement.setVisibility(View.INVISIBLE);
        btnText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_primary_dark));
        btnRoot.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.bg_button_purple_light));
    }

    private void showCountingState() {
        btnDecrement.setVisibility(View.VISIBLE);
        btnIncrement.setVisibility(View.VISIBLE);
        int white = ContextCompat.getColor(getContext(), R.color.white);
        btnText.setTextColor(white);
        btnDecrement.setTextColor(white);
        btnIncrement.setTextColor(white);
        btnRoot.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.color_primary));
    }

    /**
     * Shows text in textView; with animate it fades in (FADE) or slides out and back (VERTICAL,
     * HORIZONTAL). After a slide the label shows the current count, unless the count is 0 and
     * the label is initialText.
     */
    public final void setAnimatedText(MaterialTextView textView, String text, boolean animate) {
        textView.setText(text);
        if (!animate) {
            return;
        }
        // A label animation still running is cut short; its end listener does not run.
        textView.animate().setListener(null).cancel();
        textView.setTranslationX(0f);
        textView.setTranslationY(0f);
        textView.setAlpha(1f);
        ViewAnimationParams config = new ViewAnimationParams(textView, ANIMATION_DURATION);
        Animator.AnimatorListener endListener = count > 0 ? new ButtonTextResetListener(this) : null;
        switch (animationType) {
            case FADE:
                textView.setAlpha(0f);
                textView.animate().alpha(1f).setDuration(config.duration).setListener(null).start();
                return;
            case HORIZONTAL: {
                float distance = textView.getWidth() > 0 ? textView.getWidth() : 24 * getResources().getDisplayMetrics().density;
                textView.animate().translationX(distance).setDuration(config.duration / 2).setListener(new TranslateXListener(textView, distance, config, endListener)).start();
                return;
            }
            default: {
                float distance = textView.getHeight() > 0 ? textView.getHeight() : 24 * getResources().getDisplayMetrics().density;
                textView.animate().translationY(distance).setDuration(config.duration / 2).setListener(new TranslateYListener(textView, distance, config, endListener)).start();
            }
        }
    }

    /**
     * setAnimatedText with Kotlin's default-argument mask: bit 4 marks animate as left to its
     * default, true.
     */
    public static void setAnimatedText$default(IncrementDecrementButton button, MaterialTextView textView, String text, boolean animate, int mask) {
        button.setAnimatedText(textView, text, (mask & 4) != 0 || animate);
    }

    /**
     * Puts text in textView, animated only when animate is true (bit 4 of mask clear). The end
     * of a slide animation calls it with false.
     */
    public static void changeText(IncrementDecrementButton button, MaterialTextView textView, String text, boolean animate, int mask) {
        button.setAnimatedText(textView, text, animate && (mask & 4) == 0);
    }

    /** Told after each tap that changed the count. */
    public interface OnCountChangeListener {
        void onCountChanged();
    }
}
