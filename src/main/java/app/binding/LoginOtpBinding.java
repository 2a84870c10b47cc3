/*
 * Keeps one page's banner image, its title and description texts and two guidelines, all inside a
 * ConstraintLayout root. The constructor stores them unchanged, and getRoot returns the root.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * View binding of fragment_on_boarding (one onboarding page), built by OnBoardingFragment after it
 * has looked up each view.
 */
public final class LoginOtpBinding {
    public final ConstraintLayout rootView;
    public final ImageView bannerImage;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final TextView onBoardingDesc;
    public final TextView onBoardingTitle;

    /**
     * The two Guideline arguments and the two TextView arguments share their types, so swapping
     * either pair compiles but binds the wrong view. The description comes before the title.
     */
    public LoginOtpBinding(ConstraintLayout rootView, ImageView bannerImage, Guideline guideline2,
            Guideline guideline3, TextView onBoardingDesc, TextView onBoardingTitle) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.onBoardingDesc = onBoardingDesc;
        this.onBoardingTitle = onBoardingTitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
