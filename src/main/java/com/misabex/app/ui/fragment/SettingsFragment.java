/*
 * Shows the settings screen. onCreateView inflates the settings layout into a SettingsBinding, and
 * onViewCreated resolves the settings string and puts it in the toolbar on that binding's root.
 * The binding must be set before onViewCreated runs.
 */
package com.misabex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import layouts.SettingsBinding;

import java.util.Objects;

import app.ui.support.BaseFragment;

import in.misabex.app.R;

public final class SettingsFragment extends BaseFragment {

    public SettingsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_settings, null, false);
        Objects.requireNonNull(view, "rootView");
        LinearLayout layout;
        // The assignment inside the call keeps the cast root in layout, so the view that is bound
        // is the same one returned to the fragment manager.
        binding = new SettingsBinding(layout = (LinearLayout) view);
        return layout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String toolbarTitle = getString(R.string.settings);
        setToolbarTitle((LinearLayout) binding.root, toolbarTitle);
    }
}
