/*
 * Inflates the notifications layout by hand, checks that the error view is present, wraps root and
 * error view in a binding, then sets the toolbar title from a string resource.
 */
package com.misabex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.a_2;
import app.binding.NotificationsBinding;

import in.misabex.app.R;

import app.ui.support.NotificationsFragmentBase;

public final class NotificationsFragment extends NotificationsFragmentBase {

    public NotificationsBinding binding;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null parent with attachToRoot false means the root gets no layout params from the
        // container.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_notifications, null, false);
        TextView errorView = (TextView) a_2.q(view, R.id.error);
        // A layout missing the error view fails immediately, with the resource name in the
        // message.
        if (errorView == null) {
            String resourceName = view.getResources().getResourceName(R.id.error);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root is cast directly, so the layout's top element has to be a LinearLayout.
        LinearLayout root = (LinearLayout) view;
        this.binding = new NotificationsBinding(root, errorView);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LinearLayout root = this.binding.root;
        String title = this.getString(R.string.notifications);
        this.setToolbarTitle(root, title);
    }

}
