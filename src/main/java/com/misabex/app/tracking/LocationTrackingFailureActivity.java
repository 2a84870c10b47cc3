/*
 * Shows why location tracking cannot run and offers one way to fix it, then closes itself once
 * tracking can start. onCreate builds the view binding, picks the first message from an intent
 * extra and makes this activity the click listener for its three buttons. onResume rechecks the
 * coarse-location permission result and the location setting through the LocationTracker, then
 * either starts tracking and finishes or redraws the matching error. showGpsError and
 * showPermissionError both write through the shared binding and swap which of the permission and
 * enable-GPS buttons is visible.
 */
package com.misabex.app.tracking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding.LocationTrackingFailureBinding;
import callbacks.BackClickListener;
import app.ui.UiUtils;

import in.misabex.app.R;


import java.util.Random;

import base.BaseActivity;
import app.tracking.LocationTracker;

import settings.LocationSettingsHelper;

import b0.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class LocationTrackingFailureActivity extends BaseActivity implements View.OnClickListener {
    public static final Companion Companion = new Companion();

    /**
     * Must be assigned before onResume runs; getLocationTrackingUtil throws an
     * uninitialized-property exception while it is still null.
     */
    public LocationTracker locationTrackingUtil;

    /**
     * Set once in onCreate; every other method reads it and throws an uninitialized-property
     * exception if it is still null, so none of them may run before onCreate.
     */
    public LocationTrackingFailureBinding binding;

    /**
     * Error state for location services being off: replaces the message, hides the permission
     * button and shows the enable-GPS button, the mirror image of showPermissionError. It only
     * sets text and visibility, so repeated calls leave the same state.
     */
    public final void showGpsError() {
        LocationTrackingFailureBinding binding = this.binding;
        if (binding != null) {
            binding.errorMessage.setText(getString(in.misabex.app.R.string.error_message_enable_location));
            LocationTrackingFailureBinding binding2 = this.binding;
            if (binding2 != null) {
                AppCompatButton permissionButton = binding2.permissionButton;
                Intrinsics.checkNotNullExpressionValue(permissionButton, "binding.permissionButton");
                UiUtils.hide(permissionButton);
                LocationTrackingFailureBinding binding3 = this.binding;
                if (binding3 != null) {
                    AppCompatButton enableGpsButton = binding3.enableGpsButton;
                    Intrinsics.checkNotNullExpressionValue(enableGpsButton, "binding.enableGpsButton");
                    UiUtils.show(enableGpsButton);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void showPermissionError() {
        String string = getString(R.string.error_message_location_permission_required);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error…tion_permission_required)");
        // The fixed hint is added on a new line, so a resource text X is shown as X followed by a
        // second line reading Permissions > Location > Allow Permission.
        String message = string + "\nPermissions > Location > Allow Permission";
        LocationTrackingFailureBinding binding = this.binding;
        if (binding != null) {
            binding.errorMessage.setText(message);
            LocationTrackingFailureBinding binding2 = this.binding;
            if (binding2 != null) {
                AppCompatButton permissionButton = binding2.permissionButton;
                Intrinsics.checkNotNullExpressionValue(permissionButton, "binding.permissionButton");
                UiUtils.show(permissionButton);
                LocationTrackingFailureBinding binding3 = this.binding;
                if (binding3 != null) {
                    AppCompatButton enableGpsButton = binding3.enableGpsButton;
                    Intrinsics.checkNotNullExpressionValue(enableGpsButton, "binding.enableGpsButton");
                    UiUtils.hide(enableGpsButton);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Compares the clicked view's id with each button's id in turn: the permission button requests
     * the location permission, the enable-GPS button opens the system location settings and the
     * done button finishes the activity. A null view gives a null id, which matches none of them,
     * so it falls through to a plain return, as does any other id.
     */
    @Override
    public void onClick(View view) {
        Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;
        LocationTrackingFailureBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int id = binding.permissionButton.getId();
        if (clickedId == null || clickedId.intValue() != id) {
            LocationTrackingFailureBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int id2 = binding2.enableGpsButton.getId();
            if (clickedId == null || clickedId.intValue() != id2) {
                LocationTrackingFailureBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int id3 = binding3.doneButton.getId();
                if (clickedId != null && clickedId.intValue() == id3) {
                    finish();
                    return;
                }
                return;
            }
            // The shared Random instance is read here, its value is not used.
            Random random = LocationSettingsHelper.random;
            // Opens the system location settings by action string; when the user comes back,
            // onResume runs again and closes this screen if location is now enabled and the
            // permission check passes.
            startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
            return;
        }
        // The outcome of the request is not read here; the state is only re-evaluated in onResume.
        UiUtils.requestLocationPermission(this);
    }

    /**
     * Inflates the layout without attaching it and checks that each required child exists. It then
     * wraps the root and four children in the binding and sets the root as content view. The
     * toolbar, the first message and the click listeners are set only after the binding exists,
     * because each of those steps reads it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(in.misabex.app.R.layout.activity_location_tracking_failure, null, false);
        // viewId always holds the id looked up last, so a null result leads to an exception naming
        // the first missing view in this order: doneButton, enableGpsButton, errorMessage,
        // guideline3, imageView, include2, permissionButton.
        int viewId = R.id.doneButton;
        AppCompatButton appCompatButton = (AppCompatButton) d.a_2.q(inflate, viewId);
        if (appCompatButton != null) {
            viewId = R.id.enableGpsButton;
            AppCompatButton appCompatButton2 = (AppCompatButton) d.a_2.q(inflate, viewId);
            if (appCompatButton2 != null) {
                viewId = R.id.errorMessage;
                TextView textView = (TextView) d.a_2.q(inflate, viewId);
                if (textView != null) {
                    viewId = R.id.guideline3;
                    // The guideline, image view and include2 layout are only checked for presence;
                    // they are not passed to the binding.
                    Guideline guideline = (Guideline) d.a_2.q(inflate, viewId);
                    if (guideline != null) {
                        viewId = R.id.imageView;
                        ImageView imageView = (ImageView) d.a_2.q(inflate, viewId);
                        if (imageView != null) {
                            viewId = R.id.include2;
                            LinearLayout linearLayout = (LinearLayout) d.a_2.q(inflate, viewId);
                            if (linearLayout != null) {
                                viewId = R.id.permissionButton;
                                AppCompatButton appCompatButton3 = (AppCompatButton) d.a_2.q(inflate, viewId);
                                if (appCompatButton3 != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    this.binding = new LocationTrackingFailureBinding(constraintLayout, appCompatButton, appCompatButton2, textView, appCompatButton3);
                                    setContentView(constraintLayout);
                                    LocationTrackingFailureBinding binding = this.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View root = binding.root;
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    String string = getString(R.string.location);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.location)");
                                    // The toolbar views are found on the root by id; the title
                                    // gets the location string and the left action gets a back
                                    // listener.
                                    TextView toolbarTitle = (TextView) root.findViewById(R.id.toolbar_title);
                                    ImageView leftAction = (ImageView) root.findViewById(R.id.left_action);
                                    ImageView rightAction = (ImageView) root.findViewById(R.id.right_action);
                                    toolbarTitle.setText(string);
                                    leftAction.setOnClickListener(new BackClickListener(this, 2));
                                    getIntent().getBooleanExtra("errorLocationPermissionGps", false);
                                    // A true errorLocationPermission extra picks the permission
                                    // error; false or a missing extra picks the GPS error.
                                    // onResume runs after onCreate and may replace this choice
                                    // with the live state.
                                    if (getIntent().getBooleanExtra("errorLocationPermission", false)) {
                                        showPermissionError();
                                    } else {
                                        showGpsError();
                                    }
                                    LocationTrackingFailureBinding binding2 = this.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding2.enableGpsButton.setOnClickListener(this);
                                    LocationTrackingFailureBinding binding3 = this.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.permissionButton.setOnClickListener(this);
                                    LocationTrackingFailureBinding binding4 = this.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding4.doneButton.setOnClickListener(this);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns viewId into its resource
        // name for the exception message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rechecks the live state on every resume, including the return from the settings screen. When
     * the a_2.a result for coarse location is 0 and the settings helper reports location enabled,
     * tracking starts and the screen closes. If location is disabled, the GPS error is shown. Any
     * other permission result shows the permission error, so the permission check comes before the
     * GPS check.
     */
    @Override
    public final void onResume() {
        super.onResume();
        LocationTracker locationTrackingUtil = getLocationTrackingUtil();
        if (a_2.a(locationTrackingUtil.context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            LocationSettingsHelper settingsHelper = locationTrackingUtil.settingsHelper;
            if (settingsHelper.isLocationEnabled(settingsHelper.getLocationManager())) {
                locationTrackingUtil.startTracking();
                finish();
                return;
            }
            showGpsError();
            return;
        }
        showPermissionError();
    }

    /**
     * Returns the tracker, or fails with Kotlin's uninitialized-property exception instead of
     * returning null.
     */
    public final LocationTracker getLocationTrackingUtil() {
        LocationTracker locationTrackingUtil = this.locationTrackingUtil;
        if (locationTrackingUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationTrackingUtil");
            throw null;
        }
        return locationTrackingUtil;
    }

    public static final class Companion {}
}
