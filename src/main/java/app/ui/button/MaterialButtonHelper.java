/*
 * Keeps a MaterialButton's background in step with its shape, tint, stroke, ripple, inset and
 * elevation fields. rebuildBackground builds a new drawable stack from the current field values
 * and installs it. The getters then find the shape and stroke layers by index, so they depend on
 * the layer order rebuildBackground uses. Setters either rebuild the stack or patch the existing
 * drawables, and restore the button's padding around the change.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;


import com.google.android.material.button.MaterialButton;

import com.google.android.material.color.MaterialColors;

import in.misabex.app.R;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import java.util.WeakHashMap;

import m0.z;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.ripple.RippleDrawableCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Builds and updates the layered background (shape, stroke and ripple) of a MaterialButton.
 */
public final class MaterialButtonHelper {

  /**
   * True on API 22 and below, where setShapeAppearance rebuilds the whole background instead of
   * updating the existing drawables.
   */
  public static final boolean IS_BEFORE_LOLLIPOP;
  /**
   * Set to true, so rebuildBackground takes the RippleDrawable branch and the layer getters unwrap
   * its InsetDrawable.
   */
  public static final boolean USE_RIPPLE_BACKGROUND;

  static {
    IS_BEFORE_LOLLIPOP = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    USE_RIPPLE_BACKGROUND = true;
  }

  public final MaterialButton button;

  public PorterDuff.Mode backgroundTintMode;
  public ColorStateList backgroundTint;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;
  public ShapeAppearanceModel shapeAppearance;
  public Drawable rippleMask;
  public LayerDrawable layerDrawable;
  /**
   * When true, the wrapper layer's stroke uses the theme's colorSurface instead of being
   * transparent.
   */
  public boolean drawSurfaceColorStroke = false;
  public int strokeWidth;
  public int cornerRadius;
  public int insetTop;
  public int insetBottom;
  public int insetLeft;
  public int insetRight;
  public int elevation;
  public boolean checkable;
  /**
   * When true, setShapeAppearance and setInsets change state without rebuilding the background;
   * setInsets still adjusts the padding.
   */
  public boolean skipBackgroundUpdate = false;
  public boolean optionSet = false;
  public boolean optionEnabled = true;

  public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  /**
   * Gets the shape drawable of the main background layer, or of the surface-stroke wrapper
   * layer when {@code forWrappedBackground} is true. Returns null before the background is built.
   */
  public final MaterialShapeDrawable getMaterialShapeDrawable(boolean forWrappedBackground) {
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
      // Layer 0 of the RippleDrawable is the InsetDrawable around the two-layer shape stack, where
      // index 0 is the surface-stroke wrapper and index 1 is the main background, as in
      // rebuildBackground's array.
      LayerDrawable layers = USE_RIPPLE_BACKGROUND
          ? (LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable()
          : layerDrawable;
      return (MaterialShapeDrawable) layers.getDrawable(!forWrappedBackground ? 1 : 0);
    }
    return null;
  }

  public final Shapeable getStrokeDrawable() {
    // The RippleDrawable built here holds content and mask as its two layers, so this returns
    // layer 1, the rippleMask shape; a three-layer stack would give layer 2.
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
      return layerDrawable.getNumberOfLayers() > 2
              ? (Shapeable) layerDrawable.getDrawable(2)
              : (Shapeable) layerDrawable.getDrawable(1);
    } else {
      return null;
    }
  }

  public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    if (IS_BEFORE_LOLLIPOP && !skipBackgroundUpdate) {
      // The padding is saved before the background is rebuilt and restored afterwards.
      int paddingStart = z.e_2.f(button);
      int paddingTop = button.getPaddingTop();
      int paddingEnd = z.e_2.e(button);
      int paddingBottom = button.getPaddingBottom();
      rebuildBackground();
      z.e_2.k(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
    } else {
      // Each existing drawable gets the new model; before the first rebuild the getters return
      // null, so only the field changes and the next rebuild picks it up.
      if (getMaterialShapeDrawable(false) != null) {
        getMaterialShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
      }
      if (getMaterialShapeDrawable(true) != null) {
        getMaterialShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
      }
      if (getStrokeDrawable() != null) {
        getStrokeDrawable().setShapeAppearanceModel(shapeAppearance);
      }
    }
  }

  public final void setInsets(int top, int bottom) {
    final int paddingStart = z.e_2.f(button);
    final int paddingTop = button.getPaddingTop();
    final int paddingEnd = z.e_2.e(button);
    final int paddingBottom = button.getPaddingBottom();

    final int oldInsetTop = insetTop;
    final int oldInsetBottom = insetBottom;
    insetBottom = bottom;
    insetTop = top;
    if (!skipBackgroundUpdate) {
      rebuildBackground();
    }
    // Top and bottom padding shift by each inset's change, so the content moves with the inset
    // edge: top padding 10, old inset 6 and new inset 8 give 12. Start and end padding are
    // restored unchanged.
    z.e_2.k(
        button,
        paddingStart,
        paddingTop + top - oldInsetTop,
        paddingEnd,
        paddingBottom + bottom - oldInsetBottom);
  }

  /**
   * layerDrawable must be assigned before the final getMaterialShapeDrawable call, because that
   * getter reads it to find the main shape for elevation and drawable state.
   */
  public final void rebuildBackground() {

    MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(shapeAppearance);
    backgroundDrawable.initializeElevationOverlay(button.getContext());
    DrawableCompat.setTintList(backgroundDrawable, backgroundTint);
    if (backgroundTintMode != null) {
      DrawableCompat.setTintMode(backgroundDrawable, backgroundTintMode);
    }
    backgroundDrawable.setStroke(strokeWidth, strokeColor);

    final MaterialShapeDrawable backgroundWrapper;
    backgroundWrapper = new MaterialShapeDrawable(shapeAppearance);
    // The wrapper is a transparent fill under the main background, so only its stroke can show.
    backgroundWrapper.setTint(Color.TRANSPARENT);
    backgroundWrapper.setStroke(strokeWidth,
        drawSurfaceColorStroke ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);

    final Drawable rippleDrawable;
    if (USE_RIPPLE_BACKGROUND) {
      rippleMask = new MaterialShapeDrawable(shapeAppearance);
      // A RippleDrawable uses only the mask's alpha, so opaque white clips the ripple to the
      // button's shape.
      DrawableCompat.setTint(rippleMask, Color.WHITE);
      ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
      rippleDrawable =
          layerDrawable =
              new RippleDrawable(rippleColors,
                  new InsetDrawable(
                      new LayerDrawable(new Drawable[] {backgroundWrapper, backgroundDrawable}),
                      insetLeft, insetTop, insetRight, insetBottom),
                  rippleMask);
    } else {
      rippleMask =
          new RippleDrawableCompat(shapeAppearance);
      DrawableCompat.setTintList(
          rippleMask, RippleUtils.sanitizeRippleDrawableColor(rippleColor));
      layerDrawable =
          new LayerDrawable(new Drawable[] {backgroundWrapper, backgroundDrawable, rippleMask});
      rippleDrawable =
          new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
    }

    button.setBackground(rippleDrawable);
    MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
    if (materialShapeDrawable != null) {
      materialShapeDrawable.setElevation(elevation);
      // Copying the button's current drawable state makes the new shape show pressed, focused or
      // checked tints at once, not only after the next state change.
      materialShapeDrawable.setState(button.getDrawableState());
    }
  }

  // Updates the stroke of the main shape drawable and of its surface-stroke wrapper.
  public final void updateTintAndStroke() {
    MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
    MaterialShapeDrawable backgroundMatShapeDrawable = getMaterialShapeDrawable(true);

    // Early out if the main shape drawable is missing
    if (materialShapeDrawable == null) {
      return;
    }

    materialShapeDrawable.setStroke(strokeWidth, strokeColor);

    // The wrapper gets the same width and the same colorSurface-or-transparent rule as in
    // rebuildBackground.
    if (backgroundMatShapeDrawable != null) {
      backgroundMatShapeDrawable.setStroke(
          strokeWidth,
          drawSurfaceColorStroke ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);
    }
  }
}
