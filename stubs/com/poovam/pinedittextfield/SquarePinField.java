package com.poovam.pinedittextfield;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for com.poovam.pinedittextfield.SquarePinField of pin-edittext-field 1.2.3 (not
 * served): the square-box pin field, here the plain PinField stand-in without box drawing.
 */
public class SquarePinField extends PinField {
    public SquarePinField(Context context) {
        super(context);
    }

    public SquarePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquarePinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
