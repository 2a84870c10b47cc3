/*
 * Shows the rewards screen. onCreateView inflates the rewards layout and wraps its LinearLayout
 * root in a ViewBinder, and onViewCreated sets the toolbar title on that root. onCreateView must
 * run first, or binding is still null when the title is set.
 */
package com.misabex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import binders.ViewBinder;

import java.util.Objects;

import app.ui.support.RewardsFragmentBase;

import in.misabex.app.R;

public final class RewardsFragment extends RewardsFragmentBase {

    public ViewBinder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent and attachToRoot false, the view comes back unattached; the fragment
        // manager attaches whatever root is returned.
        View view = getLayoutInflater().inflate(R.layout.fragment_rewards, null, false);
        Objects.requireNonNull(view, "rootView");
        binding = new ViewBinder((LinearLayout) view, 13);
        return (LinearLayout) binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        setToolbarTitleRes((LinearLayout) binding.root, R.string.rewards);
    }
}
