/*
 * Shows one onboarding page: a title, a description and an illustration, all chosen by the integer
 * "position" argument. onCreateView inflates the layout, checks that each required child view
 * exists and stores them in a LoginOtpBinding. onViewCreated then uses the position as an index
 * into the title and description string arrays and into a three-item image list. The binding is
 * set only by onCreateView, so it must run first.
 */
package app.ui.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import java.util.ArrayList;
import java.util.List;

import app.binding.LoginOtpBinding;

import app.util.AppUtils;

import app.ui.UiUtils;


import in.misabex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingFragment extends BaseFragment {

    public OnBoardingFragment() {
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public LoginOtpBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater,
              ViewGroup container,
              Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent; the root is returned for the framework to attach.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_on_boarding, null, false);
        // i holds the ID currently being looked up, so when a lookup returns null the error below
        // names that view.
        int i = R.id.banner_image;
        ImageView iv_image = (ImageView) AppUtils.findViewByIdRecursive(inflate, R.id.banner_image);
        if (iv_image != null) {
            i = R.id.guideline2;
            Guideline guideline2 = (Guideline) AppUtils.findViewByIdRecursive(inflate, R.id.guideline2);
            if (guideline2 != null) {
                i = R.id.guideline3;
                Guideline guideline3 = (Guideline) AppUtils.findViewByIdRecursive(inflate, R.id.guideline3);
                if (guideline3 != null) {
                    i = R.id.on_boarding_desc;
                    TextView tv_desc = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.on_boarding_desc);
                    if (tv_desc != null) {
                        i = R.id.on_boarding_title;
                        TextView tv_title = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.on_boarding_title);
                        if (tv_title != null) {
                            // The root must be a ConstraintLayout; any other root type fails this
                            // cast.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            binding = new LoginOtpBinding(constraintLayout, iv_image, guideline2, guideline3, tv_desc, tv_title);
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached when a required view is missing. For example, if on_boarding_desc is absent, i
        // still holds that ID and the message names it.
        String resourceEntryName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceEntryName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        // The page has no position without arguments, so the caller must always supply them.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }

        // Bundle.getInt returns 0 for a missing key, so a bundle without "position" shows the
        // first page.
        int position = arguments.getInt("position");

        String[] titles = requireContext().getResources().getStringArray(R.array.on_boarding_titles);
        Intrinsics.checkNotNullExpressionValue(titles, "requireContext().resourc…array.on_boarding_titles)");
        String[] descriptions = requireContext().getResources().getStringArray(R.array.on_boarding_descriptions);
        Intrinsics.checkNotNullExpressionValue(descriptions, "requireContext().resourc…on_boarding_descriptions)");
        // Only three images, so position must be 0 to 2; a larger value throws on the array or
        // list lookups below.
        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.on_boarding_illustration_1);
        images.add(R.drawable.on_boarding_illustration_2);
        images.add(R.drawable.on_boarding_illustration_3);
        LoginOtpBinding binding = this.binding;
        // Reached only if onCreateView never assigned the binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.onBoardingTitle).setText(titles[position]);
        binding.onBoardingDesc.setText(descriptions[position]);

        ImageView imageButton = (ImageView) binding.bannerImage;
        Intrinsics.checkNotNullExpressionValue(imageButton, "bannerImage");
        // For example, position 1 shows the second title, the second description and
        // on_boarding_illustration_2.
        UiUtils.setIcon(imageButton, requireContext(), images.get(position));
    }
}
