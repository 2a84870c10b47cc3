/*
 * Shows a static help screen. onCreateView inflates fragment_help with no parent and wraps its
 * LinearLayout root in a binding. onViewCreated later uses that root to set the toolbar title to
 * the help string.
 */
package com.misabex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.support.BaseFragment;

import app.binding.LinearRootBinding;

import in.misabex.app.R;


import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class HelpFragment extends BaseFragment {
    public LinearRootBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_help, (ViewGroup) null, false);
        // A null inflation result fails here with the message "rootView". A root that is not a
        // LinearLayout fails the cast on the next line.
        Objects.requireNonNull(inflate, "rootView");
        LinearLayout layout = (LinearLayout) inflate;
        this.binding = new LinearRootBinding(layout);
        return layout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding is set in onCreateView, which runs before this method. If it were still
        // null, this check would throw.
        LinearRootBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout rootLayout = binding2.root;
        Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
        String title = getString(R.string.help);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.help)");
        setToolbarTitle(rootLayout, title);
    }
}
