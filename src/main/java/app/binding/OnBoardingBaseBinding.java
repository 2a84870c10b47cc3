/*
 * Abstract binding for the onboarding screen, holding the pager, three step circles and the
 * continue button as final fields set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OnBoardingBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final android.widget.ImageView circle1;
    public final android.widget.ImageView circle2;
    public final android.widget.ImageView circle3;
    public final android.widget.TextView continueButton;
    public final androidx.viewpager2.widget.ViewPager2 onBoardingPager;

    public OnBoardingBaseBinding(Object _bindingComponent, View _root, ImageView circle1, ImageView circle2, ImageView circle3, TextView continueButton, ViewPager2 onBoardingPager) {
        // DEFAULT_FLAGS is passed as ViewDataBinding's local field count, so no observable fields
        // are tracked.
        super(_bindingComponent, _root, DEFAULT_FLAGS);
        this.circle1 = circle1;
        this.circle2 = circle2;
        this.circle3 = circle3;
        this.continueButton = continueButton;
        this.onBoardingPager = onBoardingPager;
    }
}
