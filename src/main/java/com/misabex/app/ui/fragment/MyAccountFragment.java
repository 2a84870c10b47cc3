/*
 * Shows the account screen: it sets the title, fills a text field with the stored user name, and
 * watches userResult on a MainViewModel through a view-lifecycle-bound observer. A programmatic
 * submit click during setup puts the screen in its initial state: buttons shown, form hidden,
 * submit styled as active. Cancel navigates to the address screen. Tapping the included title
 * opens an address bottom sheet configured for a new, non-default address.
 */
package com.misabex.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import b0.a_2;

import app.binding.AddressFormBinding;

import com.misabex.app.viewModel.MainViewModel;

import app.ui.UiUtils;

import app.prefs.SharedPrefs;

import in.misabex.app.R;

import app.callbacks2.ListenerDispatcher;

import app.address.AddressBottomSheet;

import app.ui.support.MyAccountFragmentBase;

import kotlin.jvm.internal.Reflection;

public final class MyAccountFragment extends MyAccountFragmentBase implements View.OnClickListener {
    public static final int STABLE_FLAGS = 0;

    /**
     * Has to be set before onViewCreated, which reads the user name from it.
     */
    public SharedPrefs sharedPrefs;

    public AddressFormBinding binding;

    /**
     * Built lazily on the first getValue(), using the store, extras and factory supplied by the
     * three provider objects, each given this fragment.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityExtrasProvider(this), new ViewModelFactoryProvider(this));

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = AddressFormBinding.inflate(this.getLayoutInflater());
        View root = this.binding.getRoot();
        return root;
    }

    public static final int NO_POSITION = 0;

    @Override
    public void onClick(@Nullable View view) {
        Integer id = view != null ? view.getId() : null;

        // The nested tests check submit first, then cancel, then the title; a null view matches
        // none of them.
        if (id == null || id != this.binding.submitButton.getId()) {
            if (id == null || id != this.binding.cancelButton.getId()) {
                if (id != null && id == this.binding.includedLayout.titleView.getId()) {
                    FragmentActivity activity = this.getActivity();
                    if (activity != null) {
                        // The sheet's static fields are reset before show, so it opens for a new
                        // address with no listener and without the make-default flag.
                        AddressBottomSheet addressBottomSheet = AddressBottomSheet.instance = new AddressBottomSheet();
                        AddressBottomSheet.listener = null;
                        AddressBottomSheet.isNewAddress = true;
                        AddressBottomSheet.makeDefault = false;
                        addressBottomSheet.show(activity.getSupportFragmentManager(), "addressBottomSheet");
                    }
                }

            } else {
                this.navigateTo(R.id.action_myAccountFragment_to_addressFragment, (Bundle)null);
            }
        } else {
            Context context = this.getContext();
            if (context == null) {
                return;
            }

            // Shows the buttons, hides the form and swaps the backgrounds so submit looks active
            // and cancel inactive.
            UiUtils.show(this.binding.buttonsLayout);
            this.binding.submitButton.setBackground(a_2.c_2.b(context, R.drawable.bg_button_primary_round));
            UiUtils.hide(this.binding.formLayout);
            this.binding.cancelButton.setBackground(a_2.c_2.b(context, R.drawable.bg_button_white_inactive_round));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        this.setToolbarTitleRes(view, R.string.your_account);
        this.binding.submitButton.setOnClickListener(this);
        this.binding.cancelButton.setOnClickListener(this);

        TextView accountNameView = this.binding.addressEdit;
        accountNameView.setText(this.sharedPrefs.getUserName());

        this.binding.includedLayout.titleView.setOnClickListener(this);
        // This must follow setOnClickListener above; otherwise the click would not reach onClick
        // and the initial state would never be applied.
        this.binding.submitButton.performClick();
        ((MainViewModel)this.viewModel.getValue()).userResult.observe(this.getViewLifecycleOwner(), new ListenerDispatcher(this, 21));
    }

}
