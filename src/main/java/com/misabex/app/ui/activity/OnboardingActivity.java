/*
 * Runs a paged onboarding screen. onCreate inflates the layout, sizes a TabPagerAdapter from the
 * length of the on_boarding_titles array, attaches it to the pager, and wires the page callback
 * and the continue button. As pages change, PageChangeListener relabels the button and moves the
 * filled dot among three indicator images. A button click advances one page, or on the last page
 * stores isUserFirstTime=false and opens LoginActivity. Every method reads the shared binding
 * field, so onCreate must run before any callback or click.
 */
package com.misabex.app.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.TabPagerAdapter;
import app.binding.OnBoardingBaseBinding;
import app.ui.UiUtils;

import app.prefs.SharedPrefs;


import base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Not assigned anywhere in this class; it must be set before the user clicks the button on the
     * last page, or onClick throws for an uninitialised property.
     */
    public SharedPrefs sharedPrefs;
    /**
     * Assigned once in onCreate; each reader checks it and throws an uninitialised-property
     * exception, not a plain NullPointerException, if it is still null.
     */
    public OnBoardingBaseBinding binding;

    /**
     * Inner, not static, so it can read the activity's binding and call getString; a single
     * instance is registered on the pager in onCreate.
     */
    final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public final void onPageSelected(int i) {
            TextView continueButton;
            int i2;
            // Position 2 counts as the last page here, so its button reads get_started; every
            // other position, including ones past 2, reads next.
            if (i == 2) {
                OnBoardingBaseBinding currentBinding = binding;
                if (currentBinding == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it never runs; the same pattern repeats at every binding and
                    // sharedPrefs access below.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                continueButton = currentBinding.continueButton;
                i2 = in.misabex.app.R.string.get_started;
            } else {
                OnBoardingBaseBinding currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                continueButton = currentBinding.continueButton;
                i2 = in.misabex.app.R.string.next;
            }
            continueButton.setText(getString(i2));
            OnboardingActivity onboardingActivity = OnboardingActivity.this;
            OnBoardingBaseBinding onBoardingBaseBinding = binding;
            if (onBoardingBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Exactly one of circle1 to circle3 ends up filled (bg_circle_primary) and the rest
            // outlined. For example, position 1 fills circle2, outlines circle1 here, and reaches
            // the shared circle3 reset below.
            if (i == 0) {
                ImageView imageView = onBoardingBaseBinding.circle1;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.circle1");
                UiUtils.setIcon(imageView, onboardingActivity, in.misabex.app.R.drawable.bg_circle_primary);
                ImageView imageView2 = onBoardingBaseBinding.circle2;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.circle2");
                UiUtils.setIcon(imageView2, onboardingActivity, in.misabex.app.R.drawable.bg_circle_primary_outlined);
            } else if (i == 1) {
                ImageView imageView3 = onBoardingBaseBinding.circle1;
                Intrinsics.checkNotNullExpressionValue(imageView3, "binding.circle1");
                UiUtils.setIcon(imageView3, onboardingActivity, in.misabex.app.R.drawable.bg_circle_primary_outlined);
                ImageView imageView4 = onBoardingBaseBinding.circle2;
                Intrinsics.checkNotNullExpressionValue(imageView4, "binding.circle2");
                UiUtils.setIcon(imageView4, onboardingActivity, in.misabex.app.R.drawable.bg_circle_primary);
            } else if (i != 2) {
                return;
            } else {
                // Position 2 sets all three dots itself and returns early, skipping the circle3
                // reset that follows the branches.
                ImageView imageView5 = onBoardingBaseBinding.circle1;
                Intrinsics.checkNotNullExpressionValue(imageView5, "binding.circle1");
                UiUtils.setIcon(imageView5, onboardingActivity, in.misabex.app.R.drawable.bg_circle_primary_outlined);
                ImageView imageView6 = onBoardingBaseBinding.circle2;
                Intrinsics.checkNotNullExpressionValue(imageView6, "binding.circle2");
                UiUtils.setIcon(imageView6, onboardingActivity, in.misabex.app.R.drawable.bg_circle_primary_outlined);
                ImageView imageView8 = onBoardingBaseBinding.circle3;
                Intrinsics.checkNotNullExpressionValue(imageView8, "binding.circle3");
                UiUtils.setIcon(imageView8, onboardingActivity, in.misabex.app.R.drawable.bg_circle_primary);
                return;
            }
            // Only positions 0 and 1 reach this point, and both need circle3 outlined.
            ImageView imageView7 = onBoardingBaseBinding.circle3;
            Intrinsics.checkNotNullExpressionValue(imageView7, "binding.circle3");
            UiUtils.setIcon(imageView7, onboardingActivity, in.misabex.app.R.drawable.bg_circle_primary_outlined);
        }
    }

    /**
     * Created together with the activity, so it exists before onCreate registers it.
     */
    public PageChangeListener pageChangeListener = new PageChangeListener();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates the data-binding layout without a parent.
        OnBoardingBaseBinding though = (OnBoardingBaseBinding) DataBindingUtil.inflate(layoutInflater, in.misabex.app.R.layout.activity_onboarding, null, false);
        // A null result from DataBindingUtil fails here with the expression named, not later at
        // setContentView.
        Intrinsics.checkNotNullExpressionValue(though, "inflate(layoutInflater)");
        this.binding = though;
        setContentView(though.getRoot());
        // The page count is the length of on_boarding_titles, the same array onClick uses to find
        // the last page, so adding or removing a title changes both together.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, getResources().getStringArray(in.misabex.app.R.array.on_boarding_titles).length);
        OnBoardingBaseBinding onBoardingBaseBinding = this.binding;
        if (onBoardingBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        onBoardingBaseBinding.onBoardingPager.setAdapter(tabPagerAdapter);
        OnBoardingBaseBinding onBoardingBaseBinding2 = this.binding;
        if (onBoardingBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Registers the page change callback on the pager.
        onBoardingBaseBinding2.onBoardingPager.registerOnPageChangeCallback(this.pageChangeListener);
        OnBoardingBaseBinding onBoardingBaseBinding3 = this.binding;
        if (onBoardingBaseBinding3 != null) {
            // The activity itself is the listener; onClick tells views apart by id.
            onBoardingBaseBinding3.continueButton.setOnClickListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches nothing, so the click does nothing.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        OnBoardingBaseBinding onBoardingBaseBinding = this.binding;
        if (onBoardingBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (valueOf != null && valueOf.intValue() == onBoardingBaseBinding.continueButton.getId()) {
            OnBoardingBaseBinding onBoardingBaseBinding2 = this.binding;
            if (onBoardingBaseBinding2 != null) {
                int currentItem = onBoardingBaseBinding2.onBoardingPager.getCurrentItem();
                // The last index is length − 1. With three titles, index 2 is last, so a click
                // there ends onboarding instead of advancing.
                if (currentItem == getResources().getStringArray(in.misabex.app.R.array.on_boarding_titles).length - 1) {
                    SharedPrefs sharedPrefs2 = this.sharedPrefs;
                    if (sharedPrefs2 != null) {
                        // apply() writes the preference asynchronously; the flag is cleared before
                        // LoginActivity is started.
                        sharedPrefs2.preferences.edit().putBoolean("isUserFirstTime", false).apply();
                        UiUtils.startActivityOf(this, LoginActivity.class);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                // On any earlier page the pager moves forward by one. ViewPager2 then calls
                // onPageSelected, which updates the button text and the dots.
                OnBoardingBaseBinding onBoardingBaseBinding3 = this.binding;
                if (onBoardingBaseBinding3 != null) {
                    // Moves the pager to the next page.
                    onBoardingBaseBinding3.onBoardingPager.setCurrentItem(currentItem + 1);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
