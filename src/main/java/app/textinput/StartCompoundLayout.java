/*
 * Builds the leading part of a TextInputLayout: a checkable start icon followed by a prefix
 * TextView, laid out horizontally. The constructor reads styled attributes from a to set the
 * icon's tint, tint mode, drawable, description, checkability, minimum size and scale type, plus
 * the prefix's text and appearance. Changes go through setStartIconVisible and updateVisibility,
 * which hide the whole layout when neither child shows. updatePrefixPadding aligns the prefix with
 * the edit text after each measure.
 */
package app.textinput;

import android.view.View;
import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;

import in.misabex.app.R;

import m0.z;
import com.google.android.material.resources.MaterialResources;
import androidx.core.view.MarginLayoutParamsCompat;

@SuppressLint({"ViewConstructor"})
public final class StartCompoundLayout extends LinearLayout {
    public final AppCompatTextView prefixTextView;
    public CharSequence prefixText;
    public int startIconMinSize;
    public boolean suppressPrefix;
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton startIconView;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public ImageView.ScaleType startIconScaleType;
    public OnLongClickListener startIconLongClickListener;

    public StartCompoundLayout(TextInputLayout textInputLayout, TintTypedArray a) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts gone; the updateVisibility call at the end of construction sets the real state
        // once icon and prefix are known.
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));

        startIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        IconHelper.initIconButton(startIconView);
        prefixTextView = new AppCompatTextView(getContext(), null);

        if (MaterialResources.isFontScaleAtLeast1_3(getContext())) {
            MarginLayoutParamsCompat.setMarginEnd((ViewGroup.MarginLayoutParams) this.startIconView.getLayoutParams(), 0);
        }
        setStartIconOnClickListener(null);
        setStartIconOnLongClickListener(null);
        if (a.hasValue(67)) {
            startIconTintList = MaterialResources.getColorStateList(getContext(), a, 67);
        }
        if (a.hasValue(68)) {
            startIconTintMode = ViewUtils.parseTintMode(a.getInt(68, -1), null);
        }
        if (a.hasValue(64)) {
            setStartIconDrawable(a.getDrawable(64));
            if (a.hasValue(63)) {
                setStartIconContentDescription(a.getText(63));
            }
            // Checkability is read only when a drawable attribute is present, and it defaults to
            // true.
            startIconView.setCheckable(a.getBoolean(62, true));
        }
        // Defaults to the material minimum touch target size when the attribute is absent; because
        // it goes through setStartIconMinSize, a negative value throws.
        setStartIconMinSize(a.getDimensionPixelSize(65, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size)));
        if (a.hasValue(66)) {
            startIconScaleType = IconHelper.convertScaleType(a.getInt(66, -1));
            startIconView.setScaleType(startIconScaleType);
        }
        prefixTextView.setVisibility(View.GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        z.g_2.f(prefixTextView, 1);
        TextViewCompat.setTextAppearance(prefixTextView, a.getResourceId(58, 0));

        if (a.hasValue(59)) {
            prefixTextView.setTextColor(a.getColorStateList(59));
        }
        CharSequence s = a.getText(57);
        // An empty or missing prefix is stored as null, which updateVisibility treats as no
        // prefix, while the view still receives the raw text.
        prefixText = TextUtils.isEmpty(s) ? null : s;
        prefixTextView.setText(s);
        updateVisibility();
        addView(this.startIconView);
        addView(prefixTextView);
    }

    public final void setStartIconContentDescription(CharSequence contentDescription) {
        if (startIconView.getContentDescription() != contentDescription) {
            startIconView.setContentDescription(contentDescription);
        }
    }

    public final void setStartIconDrawable(Drawable drawable) {
        startIconView.setImageDrawable(drawable);
        if (drawable != null) {
            IconHelper.applyIconTint(textInputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            IconHelper.refreshIconDrawableState(textInputLayout, startIconView, startIconTintList);
        } else {
            // Removing the drawable also clears both listeners and the content description, so a
            // hidden icon keeps no stale behaviour.
            setStartIconVisible(false);
            setStartIconOnClickListener(null);
            setStartIconOnLongClickListener(null);
            setStartIconContentDescription(null);
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Visibility 0 is VISIBLE; when the icon already matches the request, nothing is updated
        // or relaid out.
        if (startIconView.getVisibility() == 0 == visible) {
            return;
        }
        startIconView.setVisibility(visible ? 0 : 8);
        updatePrefixPadding();
        updateVisibility();
    }

    public final void updatePrefixPadding() {
        TextView editText = textInputLayout.getEditText();
        // Until the TextInputLayout has an edit text there is nothing to align with, so the
        // padding is left as it is.
        if (editText == null) {
            return;
        }
        int startPadding = 0;
        // With the icon hidden, the prefix takes its start padding from z.e_2.f(editText); with a
        // visible icon it starts at 0. Top and bottom copy the edit text's compound padding, and
        // the end gap is the prefix-to-text dimension.
        if (startIconView.getVisibility() != 0) {
            startPadding = z.e_2.f(editText);
        }
        z.e_2.k(prefixTextView, startPadding, editText.getCompoundPaddingTop(), (getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding)), editText.getCompoundPaddingBottom());
    }

    public final void setStartIconMinSize(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        // Equal sizes skip the helper call, so with the field starting at 0, a first size of 0 is
        // never pushed to the icon.
        if (size != startIconMinSize) {
            startIconMinSize = size;
            IconHelper.setIconMinSize(startIconView, size);
        }
    }

    public final void setStartIconOnClickListener(OnClickListener listener) {
        IconHelper.setIconOnClickListener(startIconView, listener, startIconLongClickListener);
    }

    public final void setStartIconOnLongClickListener(OnLongClickListener listener) {
        // Stored so that later setStartIconOnClickListener calls pass it along with the new click
        // listener.
        startIconLongClickListener = listener;
        IconHelper.setIconOnLongClickListener(startIconView, listener);
    }

    public final void updateVisibility() {
        // The prefix shows only with non-null text and no suppression, and the layout stays
        // visible if either child is. For example, a null prefix and a gone icon give v = 8, i2 =
        // 0, i = 8, so the whole layout is gone.
        int i = 0, v = prefixText == null || suppressPrefix ? 8 : 0;
        int i2 = 0;
        if (startIconView.getVisibility() != 0 && v != 0) {
            i2 = 0;
        } else {
            i2 = 1;
        }
        if (i2 == 0) {
            i = 8;
        }
        setVisibility(i);
        prefixTextView.setVisibility(v);
        textInputLayout.requestLayout();
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputed after each measure so the prefix follows any padding change on the edit text.
        updatePrefixPadding();
    }
}
