/*
 * Routes many unrelated callbacks through one class, where the constructor's kind picks the
 * handler body and target is the object that body casts and works on. a() drains database cursors,
 * either into a map of sets keyed by id or into dropped-event records on an SQLiteEventStore.
 * onChanged renders ApiResult and plain values for screens, onComplete and onSuccess react to
 * finished Tasks, and onFragmentResult forwards a fragment result. onCommitContent and handle
 * ignore kind, as do onFragmentResult and onSuccess, so only a(), onChanged and onComplete branch
 * on it. The only state is the two final fields, so one instance can be registered repeatedly, but
 * a kind paired with a target of the wrong class fails with a ClassCastException at that branch's
 * first cast.
 */
package app.callbacks2;

import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b9.g0_2;

import app.binding.SelectDoneBinding;
import app.binding.RatingReviewBinding;
import app.binding.ActivityLoginBinding;
import app.binding.BottomSheetPaymentModeBinding;
import app.binding.HomeBinding;
import app.binding.AddressBinding;
import app.binding.CategoriesListBinding;
import app.binding.EditAddressBinding;
import app.binding.IssuesBinding;
import app.binding.AddressFormBinding;
import app.binding.LayoutViews;
import app.binding.ToolbarViews;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.misabex.app.appliances.AddApplianceDocumentsFragment;
import com.misabex.app.model.Address;
import com.misabex.app.model.AddressPincodeItem;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.Appliance;
import com.misabex.app.model.ApplianceListPayload;
import com.misabex.app.model.Booking;
import com.misabex.app.model.BookingIssuePackage;
import com.misabex.app.model.Category;
import com.misabex.app.model.CouponPayload;
import com.misabex.app.model.ForgotPasswordResponse;
import com.misabex.app.model.GetApplianceListResponse;
import com.misabex.app.model.GetBookingDetailsResponse;
import com.misabex.app.model.GetUserResponse;
import com.misabex.app.model.LoginPayload;
import com.misabex.app.model.LoginResponse;
import com.misabex.app.model.OrderStatusPayload;
import com.misabex.app.model.OrderTransactionPayload;
import com.misabex.app.model.OrderTransactionResponse;
import com.misabex.app.model.SearchCategoryResponse;
import com.misabex.app.model.User;
import com.misabex.app.model.local.ApplianceDashboardItem;
import com.misabex.app.model.local.TimeLineModel;
import com.misabex.app.ui.activity.ForgotPasswordActivity;
import com.misabex.app.ui.activity.LoginActivity;
import com.misabex.app.ui.activity.MainActivity;
import com.misabex.app.ui.bottomsheet.SelectPaymentModeBottomSheet;
import com.misabex.app.ui.fragment.AddressFragment;
import com.misabex.app.ui.fragment.CategoriesFragment;
import com.misabex.app.ui.fragment.DeviceDetailsFragment;
import com.misabex.app.ui.fragment.EditAddressFragment;
import com.misabex.app.ui.fragment.HomeFragment;
import com.misabex.app.ui.fragment.IssueFragment;
import com.misabex.app.ui.fragment.MyAccountFragment;
import com.misabex.app.ui.fragment.ViewBookingDetailsFragment;
import com.misabex.app.ui.fragment.ViewPlacedOrderFragment;
import com.misabex.app.viewModel.BookingViewModel;

import app.ui.UiUtils;
import app.util.AppUtils;

import app.image.ImageBinder;

import in.misabex.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;



import app.textinput.PasswordToggleClickListener;
import app.action.OkClickListener;
import pb.n;

import app.address.AddressBottomSheet;
import app.address.IssueSelectSheet;

import v4.s_2;

import app.adapter.CategoryAdapter;
import app.adapter.CouponsAdapter;
import app.adapter.DispatchClickListener;
import app.adapter.SubIssueAdapter2;
import app.adapter.TimelineAdapter;

import app.dashboard.ApplianceAdapter;

import app.config.DeviceCache;
import app.token.TokenCallback;
import bindings.ActionBinder;
import kotlin.jvm.internal.Intrinsics;


/**
 * One object serving several callback interfaces; {@code kind} selects which handler body runs
 * and {@code target} is the object that body works on.
 */
public final class ListenerDispatcher implements InputConnectionCompat.OnCommitContentListener, FragmentResultListener, s_2.a_2, Deferred.DeferredHandler, OnSuccessListener, OnCompleteListener, Observer {
    /**
     * Selects the branch. a() tests for 2 and sends any other value to the SQLiteEventStore body.
     * onChanged handles 8 and 10 through 22, and sends any other value, including 9, to the
     * ViewPlacedOrderFragment body. onComplete handles 6 and sends any other value to the
     * TokenCallback body. A caller's value must therefore match the target it passes, because no
     * branch checks the target's class before casting.
     */
    public final int kind;
    /**
     * Held as Object and cast to a different class in each branch. Most branches reject a null
     * target: onChanged through checkNotNullParameter, handle through getClass() and the
     * SQLiteEventStore body through requireNonNull. The TokenCallback branch of onComplete instead
     * tolerates null and simply drops the result.
     */
    public final Object target;

    /**
     * The argument order is target first and kind second, the reverse of the field order, so a
     * caller that swaps them gets a compile error only when kind's argument is not an int.
     */
    public ListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 2: {
                // Kind 2 groups rows by the long in column 0, pairing columns 1 and 2 into an
                // s_2.b_2 element. For rows (7,"a","x"), (7,"b","y"), (9,"a","x"), the map ends
                // with key 7 holding two added elements and key 9 holding one. The key is
                // autoboxed to Long, so the map must be keyed by Long for get to find entries that
                // earlier rows put.
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    // Get-or-create, so the first row for an id creates and stores the set and
                    // later rows with the same id add to that same set instead of replacing it.
                    // Whether two equal column pairs collapse into one element depends on
                    // s_2.b_2's equality.
                    Set set = (Set) map.get(id);
                    if (set == null) {
                        set = new HashSet();
                        map.put(id, set);
                    }
                    set.add(new s_2.b_2(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            }
            default: {
                // Covers every kind except 2. Column 0 is read as an int row id and column 1 as a
                // name. requireNonNull fails before the first row is read if no store was
                // supplied, so a null target consumes no rows.
                SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
                Cursor cursor = (Cursor) obj;
                Objects.requireNonNull(eventStore);
                while (cursor.moveToNext()) {
                    int rowId = cursor.getInt(0);
                    String name = cursor.getString(1);
                    // One record per cursor row, each with the same MAX_RETRIES_REACHED reason.
                    // For example, a three-row cursor produces three calls, and an empty cursor
                    // produces none.
                    eventStore.recordLogEventDropped(rowId, LogEventDropped.Reason.MAX_RETRIES_REACHED, name);
                }
                return null;
            }
        }
    }

    /**
     * Hands IME-committed content to the View in target, and ignores kind. When API level 25 or
     * later is running and the lowest bit of flags is set, the content's permission is requested
     * first, and a failure there returns false without touching the view. The result is true only
     * when performReceiveContent returns null, that is, when the view left no part of the payload
     * unconsumed. Any non-null remainder yields false.
     */
    public final boolean onCommitContent(InputContentInfoCompat contentHolder, int flags, Bundle bundle) {
        boolean committed;
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentHolder.requestPermission();
            } catch (Exception e) {
                // The exception is logged instead of rethrown, so the IME gets a false commit
                // result and the app keeps running.
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // Reached only on the permission path, so the platform InputContentInfo is unwrapped
            // only when API 25 or later guarantees the wrapped type exists.
            InputContentInfo info = (InputContentInfo) contentHolder.unwrap();
            // Copies rather than mutating the caller's Bundle, and turns a null bundle into an
            // empty one, so the InputContentInfo can always be attached under the androidx extra
            // key for the receiver to read back.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // Builds a single-item ClipData from the holder's description and content URI. The link
        // URI and extras travel on the ContentInfoCompat rather than in the clip.
        ClipData clipData = new ClipData(contentHolder.getDescription(), new ClipData.Item(contentHolder.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(contentHolder.getLinkUri());
        builder.setExtras(bundle);
        // A null return means the view consumed everything. When the permission path ran, the
        // extras built above carry the InputContentInfo to the receiver.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            committed = true;
        } else {
            committed = false;
        }
        return committed;
    }

    @Override
    public final void handle(Provider provider) {
        AnalyticsDeferredProxy crashBridge = (AnalyticsDeferredProxy) this.target;
        // getClass() is used only for its side effect of throwing a NullPointerException on a null
        // target, before any logging or registration.
        crashBridge.getClass();
        Logger logger = Logger.getLogger();
        logger.d("AnalyticsConnector now available.");
        AnalyticsConnector analyticsBridge = (AnalyticsConnector) provider.get();
        // Built before registration is attempted, so when both origins are refused this adapter is
        // created but never reaches the proxy.
        CrashlyticsOriginAnalyticsEventLogger analyticsAdapter = new CrashlyticsOriginAnalyticsEventLogger(analyticsBridge);
        CrashlyticsAnalyticsListener crashListener = new CrashlyticsAnalyticsListener();
        // A null handle means the connector refused the listener. This is checked before the
        // fallback, so the "crash" origin is tried only after "clx" fails.
        AnalyticsConnector.AnalyticsConnectorHandle subscription = analyticsBridge.registerAnalyticsConnectorListener("clx", crashListener);
        if (subscription == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            subscription = analyticsBridge.registerAnalyticsConnectorListener("crash", crashListener);
            // A non-null handle from the fallback means an older analytics SDK accepted only the
            // "crash" origin, so registration still succeeds but an update warning is emitted.
            if (subscription != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (subscription != null) {
            logger.d("Registered Firebase Analytics listener.");
            BreadcrumbAnalyticsEventReceiver buffer = new BreadcrumbAnalyticsEventReceiver();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // The blocking logger wraps the origin adapter with a 500-millisecond timeout. The
            // proxy receives this logger, not the raw adapter.
            BlockingAnalyticsEventLogger forwarder = new BlockingAnalyticsEventLogger(analyticsAdapter, 500, unit);
            // Holding the proxy's monitor while copying handlers and swapping fields means any
            // other code that also synchronizes on the proxy sees either the old source and logger
            // pair or the new pair, never a mix of the two.
            synchronized (crashBridge) {
                // Each handler already held in the proxy's list is moved onto the new receiver, so
                // handlers registered before analytics arrived still get breadcrumbs after the
                // switch.
                for (BreadcrumbHandler event : crashBridge.breadcrumbHandlerList) {
                    buffer.registerBreadcrumbHandler(event);
                }
                // The listener's receivers are set before the proxy's fields, and all four
                // assignments happen inside the same synchronized block.
                crashListener.setBreadcrumbEventReceiver(buffer);
                crashListener.setCrashlyticsOriginEventReceiver(forwarder);
                crashBridge.breadcrumbSource = buffer;
                crashBridge.analyticsEventLogger = forwarder;
            }
        } else {
            logger.w("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Declared outside the switch but used only by kind 14. isEmpty starts as true, so a null
        // map counts as empty.
        int sum = 0;
        boolean isEmpty = true;
        switch (this.kind) {
            case 8:
                // Kind 8 handles the result of adding appliance documents. Loading disables the
                // button in captionView to block a second submit, and Error re-enables it and
                // toasts the server message. Success shows a fixed toast and navigates home
                // without re-enabling the button. UnAuthError hands control to
                // handleSessionExpired before any binding is touched.
                AddApplianceDocumentsFragment addApplianceDocumentsFragment = (AddApplianceDocumentsFragment) this.target;
                ApiResult apiResult = (ApiResult) obj;
                // Throws before anything else runs if the target is null, so no UI state changes
                // for a missing fragment.
                Intrinsics.checkNotNullParameter(addApplianceDocumentsFragment, "this$0");
                if (apiResult instanceof ApiResult.UnAuthError) {
                    addApplianceDocumentsFragment.handleSessionExpired();
                    return;
                }
                if (apiResult instanceof ApiResult.Loading) {
                    ToolbarViews toolbarViews = addApplianceDocumentsFragment.binding;
                    if (toolbarViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) toolbarViews.captionView).setEnabled(false);
                    return;
                }
                if (apiResult instanceof ApiResult.Error) {
                    // Logs a fixed marker through id.a_2 before the button is re-enabled.
                    id.a_2.a.a("Error-------------------");
                    ToolbarViews toolbarViews2 = addApplianceDocumentsFragment.binding;
                    if (toolbarViews2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) toolbarViews2.captionView).setEnabled(true);
                    String errorMessage = ((ApiResult.Error) apiResult).getErrorMessage();
                    UiUtils.showToast(addApplianceDocumentsFragment, errorMessage);
                    return;
                }
                if (apiResult instanceof ApiResult.Success) {
                    UiUtils.showToast(addApplianceDocumentsFragment, "Appliance added successfully");
                    addApplianceDocumentsFragment.navigateTo(R.id.action_addApplianceDocumentsFragment_to_navigation_home, null);
                    return;
                }
                return;
            case 11:
                // Kind 11 handles the login result. UnAuthError is shown as invalid credentials,
                // not as an expired session, and it re-enables the login button so the user can
                // retry. Loading disables that button, and Error re-enables it and toasts the
                // server message.
                LoginActivity loginActivity = (LoginActivity) this.target;
                ApiResult apiResult2 = (ApiResult) obj;
                int loginFlags = LoginActivity.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                if (apiResult2 instanceof ApiResult.UnAuthError) {
                    ActivityLoginBinding activityLoginBinding = loginActivity.binding;
                    if (activityLoginBinding != null) {
                        activityLoginBinding.loginButton.setEnabled(true);
                        UiUtils.showToast(loginActivity, R.string.error_message_invalid_credentials);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (apiResult2 instanceof ApiResult.Loading) {
                    ActivityLoginBinding activityLoginBinding2 = loginActivity.binding;
                    if (activityLoginBinding2 != null) {
                        activityLoginBinding2.loginButton.setEnabled(false);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (apiResult2 instanceof ApiResult.Error) {
                    ActivityLoginBinding activityLoginBinding3 = loginActivity.binding;
                    if (activityLoginBinding3 != null) {
                        activityLoginBinding3.loginButton.setEnabled(true);
                        UiUtils.showToast(loginActivity, ((ApiResult.Error) apiResult2).getErrorMessage());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (apiResult2 instanceof ApiResult.Success) {
                    // A Success can still carry a null payload. That case falls through to
                    // re-enable the button and show the default error, so the user is never left
                    // with a disabled button on that path.
                    LoginPayload payload = ((LoginResponse) ((ApiResult.Success) apiResult2).getData()).getPayload();
                    if (payload != null) {
                        // User id, token, user name and refresh token are written to the shared
                        // prefs before finishAffinity and the start of MainActivity, so all four
                        // are stored by the time the activity stack is replaced.
                        loginActivity.getSharedPrefs().setUserId(payload.getUserId());
                        loginActivity.getSharedPrefs().setToken(payload.getToken());
                        loginActivity.getSharedPrefs().setUserName(payload.getUserName());
                        loginActivity.getSharedPrefs().setRefreshToken(payload.getRefreshToken());
                        // finishAffinity closes this activity and those below it in the same task
                        // before MainActivity is started, leaving the new activity as the task's
                        // content.
                        loginActivity.finishAffinity();
                        UiUtils.startActivityOf(loginActivity, MainActivity.class);
                        return;
                    }
                    ActivityLoginBinding activityLoginBinding4 = loginActivity.binding;
                    if (activityLoginBinding4 != null) {
                        activityLoginBinding4.loginButton.setEnabled(true);
                        UiUtils.showToast(loginActivity, R.string.error_message_default);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 10:
                // Kind 10 handles the forgot-password result, and it has no UnAuthError test of
                // its own. Loading disables the submit button, while both Error and Success
                // re-enable it and then show a snackbar on the binding's root layout.
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.target;
                ApiResult apiResult3 = (ApiResult) obj;
                int forgotFlags = ForgotPasswordActivity.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                if (apiResult3 instanceof ApiResult.Loading) {
                    ActionBinder actionBinder = forgotPasswordActivity.binding;
                    if (actionBinder != null) {
                        ((AppCompatButton) actionBinder.submitButton).setEnabled(false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                if (apiResult3 instanceof ApiResult.Error) {
                    ActionBinder actionBinder2 = forgotPasswordActivity.binding;
                    if (actionBinder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) actionBinder2.submitButton).setEnabled(true);
                    ActionBinder actionBinder3 = forgotPasswordActivity.binding;
                    if (actionBinder3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout rootLayout = actionBinder3.getRoot();
                    Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                    // On Error the snackbar shows the server message and its OK action uses the
                    // shared OkClickListener.INSTANCE.
                    UiUtils.showSnackbarAction(forgotPasswordActivity, rootLayout, ((ApiResult.Error) apiResult3).getErrorMessage(), forgotPasswordActivity.getString(R.string.ok), OkClickListener.INSTANCE);
                    return;
                }
                if (apiResult3 instanceof ApiResult.Success) {
                    ActionBinder actionBinder4 = forgotPasswordActivity.binding;
                    if (actionBinder4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) actionBinder4.submitButton).setEnabled(true);
                    ActionBinder actionBinder5 = forgotPasswordActivity.binding;
                    if (actionBinder5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout rootLayout2 = actionBinder5.getRoot();
                    Intrinsics.checkNotNullExpressionValue(rootLayout2, "binding.root");
                    // On Success the snackbar's text is the response payload, and its OK action is
                    // a PasswordToggleClickListener built with this activity and 4.
                    UiUtils.showSnackbarAction(forgotPasswordActivity, rootLayout2, ((ForgotPasswordResponse) ((ApiResult.Success) apiResult3).getData()).getPayload(), forgotPasswordActivity.getString(R.string.ok), new PasswordToggleClickListener(forgotPasswordActivity, 4));
                    return;
                }
                return;
            case 12:
                // Kind 12 receives a pincode lookup item, not an ApiResult. A null item returns at
                // once and leaves the city and state fields as they were. A non-null item
                // overwrites both fields, city first and then state.
                AddressBottomSheet addressBottomSheet = (AddressBottomSheet) this.target;
                AddressPincodeItem addressPincodeItem = (AddressPincodeItem) obj;
                AddressBottomSheet.Companion addressCompanion = AddressBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(addressBottomSheet, "this$0");
                if (addressPincodeItem != null) {
                    AddressBinding addressBinding2 = addressBottomSheet.binding;
                    if (addressBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    addressBinding2.cityEditText.setText(addressPincodeItem.getCity());
                    AddressBinding addressBinding22 = addressBottomSheet.binding;
                    if (addressBinding22 != null) {
                        addressBinding22.stateEditText.setText(addressPincodeItem.getState());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 13:
                // Kind 13 copies the observed String straight into the payment mode label. The
                // static listener is read but not used here.
                SelectPaymentModeBottomSheet selectPaymentModeBottomSheet = (SelectPaymentModeBottomSheet) this.target;
                String str = (String) obj;
                SelectPaymentModeBottomSheet.Listener listener = SelectPaymentModeBottomSheet.listener;
                Intrinsics.checkNotNullParameter(selectPaymentModeBottomSheet, "this$0");
                BottomSheetPaymentModeBinding bottomSheetPaymentModeBinding = selectPaymentModeBottomSheet.binding;
                if (bottomSheetPaymentModeBinding != null) {
                    bottomSheetPaymentModeBinding.paymentModeText.setText(str);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 14:
                // Kind 14 receives a selection map. It first logs a fixed marker and then the
                // map's text through id.a_2. A null or empty map hides the done layout. Otherwise
                // the map values are summed and passed to showTotalQuantity. For example, {A=2,
                // B=3} shows 5.
                IssueSelectSheet issueSelectSheet = (IssueSelectSheet) this.target;
                Map map = (HashMap) obj;
                IssueSelectSheet.Companion issueCompanion = IssueSelectSheet.companion;
                Intrinsics.checkNotNullParameter(issueSelectSheet, "this$0");
                id.a_2.b_2 logger = id.a_2.a;
                logger.a("Selection Updated--------------");
                logger.a(String.valueOf(map));
                // Only a non-null map with at least one entry clears isEmpty, so a null map also
                // takes the hide path.
                if (map != null && !map.isEmpty()) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    SelectDoneBinding selectDoneBinding = issueSelectSheet.binding;
                    if (selectDoneBinding != null) {
                        UiUtils.hide(selectDoneBinding.selectDoneParentLayout);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // This check cannot fail here, because the null case has already returned on the
                // hide path.
                Intrinsics.checkNotNullExpressionValue(map, "it");
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    // Each value is cast to Number and narrowed with intValue, so the values must
                    // be numeric. A non-numeric value throws a ClassCastException partway through
                    // the loop.
                    sum += ((Number) ((Map.Entry) it.next()).getValue()).intValue();
                }
                // The hide path returns early and only this path calls showTotalQuantity, so the
                // total is never reported for an empty selection.
                issueSelectSheet.showTotalQuantity(sum);
                return;
            case 15:
                // Kind 15 handles the result of deleting an address. Loading is ignored. Error
                // toasts the delete error and dismisses the confirmation dialog if one is set.
                // Success does the same with the success message and then asks the view model to
                // reload the list.
                AddressFragment addressFragment = (AddressFragment) this.target;
                ApiResult apiResult4 = (ApiResult) obj;
                int addressFlags = AddressFragment.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(addressFragment, "this$0");
                if (apiResult4 instanceof ApiResult.UnAuthError) {
                    addressFragment.handleSessionExpired();
                    return;
                }
                if (apiResult4 instanceof ApiResult.Loading) {
                    return;
                }
                if (apiResult4 instanceof ApiResult.Error) {
                    UiUtils.showToast(addressFragment, R.string.error_message_delete_address);
                    // deleteDialog may be null, so dismissal is skipped without error when no
                    // dialog is showing.
                    BottomSheetDialogFragment addAnotherAddressBottomSheet = addressFragment.deleteDialog;
                    if (addAnotherAddressBottomSheet != null) {
                        addAnotherAddressBottomSheet.dismiss();
                        return;
                    }
                    return;
                }
                if (apiResult4 instanceof ApiResult.Success) {
                    UiUtils.showToast(addressFragment, R.string.success_message_delete_address);
                    BottomSheetDialogFragment addAnotherAddressBottomSheet2 = addressFragment.deleteDialog;
                    if (addAnotherAddressBottomSheet2 != null) {
                        addAnotherAddressBottomSheet2.dismiss();
                    }
                    // The reload happens only on Success and after the dialog is dismissed. A
                    // failed delete leaves the current list untouched.
                    addressFragment.getViewModel().loadAddresses();
                    return;
                }
                return;
            case 16:
                // Kind 16 handles category search results. Loading starts the shimmer and hides
                // both the error text and the list. Error, and a Success whose payload list is
                // empty, both call showError.
                CategoriesFragment categoriesFragment = (CategoriesFragment) this.target;
                ApiResult apiResult5 = (ApiResult) obj;
                int categoriesFlags = CategoriesFragment.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(categoriesFragment, "this$0");
                if (apiResult5 instanceof ApiResult.UnAuthError) {
                    categoriesFragment.handleSessionExpired();
                    return;
                }
                if (apiResult5 instanceof ApiResult.Loading) {
                    CategoriesListBinding categoriesListBinding = categoriesFragment.binding;
                    if (categoriesListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShimmerFrameLayout shimmerFrameLayout = categoriesListBinding.progress;
                    Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "binding.progress");
                    // The shimmer is started here and stopped only on the Success path with items.
                    // The other paths leave its handling to showError.
                    AppUtils.startShimmer(shimmerFrameLayout);
                    CategoriesListBinding categoriesListBinding2 = categoriesFragment.binding;
                    if (categoriesListBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = categoriesListBinding2.error;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.error");
                    UiUtils.hide(textView);
                    CategoriesListBinding categoriesListBinding3 = categoriesFragment.binding;
                    if (categoriesListBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = categoriesListBinding3.categoriesRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.categoriesRecyclerView");
                    UiUtils.hide(recyclerView);
                    return;
                }
                // The test is inverted: a value that is neither Error nor Success returns at once,
                // and an Error falls through to showError below.
                if (!(apiResult5 instanceof ApiResult.Error)) {
                    if (apiResult5 instanceof ApiResult.Success) {
                        List payload2 = ((SearchCategoryResponse) ((ApiResult.Success) apiResult5).getData()).getPayload();
                        if (payload2 == null) {
                            // A null payload is replaced with n.a before the emptiness check.
                            payload2 = n.a;
                        }
                        if (payload2.isEmpty()) {
                            categoriesFragment.showError();
                            return;
                        }
                        // A fresh adapter is created for each non-empty result and stored on the
                        // fragment, replacing any earlier one, before it is attached to the list.
                        CategoryAdapter categoryAdapter = new CategoryAdapter(categoriesFragment);
                        categoriesFragment.adapter = categoryAdapter;
                        CategoriesListBinding categoriesListBinding4 = categoriesFragment.binding;
                        if (categoriesListBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView2 = categoriesListBinding4.categoriesRecyclerView;
                        recyclerView2.setAdapter(categoryAdapter);
                        Context context = recyclerView2.getContext();
                        // A grid three spans wide with reverseLayout false. The layout manager is
                        // set after the adapter, and both are set before the items are supplied.
                        recyclerView2.setLayoutManager(new GridLayoutManager(context, 3, 1, false));
                        CategoryAdapter categoryAdapter2 = categoriesFragment.adapter;
                        if (categoryAdapter2 != null) {
                            categoryAdapter2.setItems(payload2);
                        }
                        CategoriesListBinding categoriesListBinding5 = categoriesFragment.binding;
                        if (categoriesListBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ShimmerFrameLayout shimmerFrameLayout2 = categoriesListBinding5.progress;
                        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout2, "binding.progress");
                        // The shimmer is hidden and then stopped, and the error text is hidden
                        // before the list is shown, so only the grid is visible once items arrive.
                        UiUtils.hide(shimmerFrameLayout2);
                        shimmerFrameLayout2.stopShimmer();
                        CategoriesListBinding categoriesListBinding6 = categoriesFragment.binding;
                        if (categoriesListBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = categoriesListBinding6.error;
                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.error");
                        UiUtils.hide(textView2);
                        CategoriesListBinding categoriesListBinding7 = categoriesFragment.binding;
                        if (categoriesListBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView3 = categoriesListBinding7.categoriesRecyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.categoriesRecyclerView");
                        UiUtils.show(recyclerView3);
                        return;
                    }
                    return;
                }
                categoriesFragment.showError();
                return;
            case 17:
                // Kind 17 handles the result of deleting a device. Loading is ignored, and Error
                // toasts and dismisses any confirmation dialog. Success toasts, dismisses the
                // dialog, empties the shared DeviceCache.devices collection and navigates up.
                DeviceDetailsFragment deviceDetailsFragment = (DeviceDetailsFragment) this.target;
                ApiResult apiResult6 = (ApiResult) obj;
                Intrinsics.checkNotNullParameter(deviceDetailsFragment, "this$0");
                if (apiResult6 instanceof ApiResult.UnAuthError) {
                    deviceDetailsFragment.handleSessionExpired();
                    return;
                }
                if (apiResult6 instanceof ApiResult.Loading) {
                    return;
                }
                if (apiResult6 instanceof ApiResult.Error) {
                    UiUtils.showToast(deviceDetailsFragment, R.string.error_message_delete_device);
                    BottomSheetDialogFragment deleteApplianceConfirmationBottomSheet = deviceDetailsFragment.deleteDialog;
                    if (deleteApplianceConfirmationBottomSheet != null) {
                        deleteApplianceConfirmationBottomSheet.dismiss();
                        return;
                    }
                    return;
                }
                if (apiResult6 instanceof ApiResult.Success) {
                    UiUtils.showToast(deviceDetailsFragment, R.string.success_message_delete_device);
                    BottomSheetDialogFragment deleteApplianceConfirmationBottomSheet2 = deviceDetailsFragment.deleteDialog;
                    if (deleteApplianceConfirmationBottomSheet2 != null) {
                        deleteApplianceConfirmationBottomSheet2.dismiss();
                    }
                    DeviceCache deviceCache = DeviceCache.INSTANCE;
                    // Clears the static collection, not a copy, so any later reader of
                    // DeviceCache.devices sees it empty.
                    DeviceCache.devices.clear();
                    NavHostFragment.findNavController(deviceDetailsFragment).navigateUp();
                    return;
                }
                return;
            case 18:
                // Kind 18 handles a pincode availability check on the edit-address screen. Loading
                // disables the check button. Error re-enables it and puts the unavailable-service
                // message on the pincode field. Success unlocks the rest of the form.
                EditAddressFragment editAddressFragment = (EditAddressFragment) this.target;
                ApiResult apiResult7 = (ApiResult) obj;
                int editAddressFlags = EditAddressFragment.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(editAddressFragment, "this$0");
                if (apiResult7 instanceof ApiResult.UnAuthError) {
                    editAddressFragment.handleSessionExpired();
                    return;
                }
                if (apiResult7 instanceof ApiResult.Loading) {
                    EditAddressBinding editAddressBinding = editAddressFragment.binding;
                    if (editAddressBinding != null) {
                        editAddressBinding.checkPinCodeButton.setEnabled(false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                if (apiResult7 instanceof ApiResult.Error) {
                    EditAddressBinding editAddressBinding2 = editAddressFragment.binding;
                    if (editAddressBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    editAddressBinding2.checkPinCodeButton.setEnabled(true);
                    EditAddressBinding editAddressBinding3 = editAddressFragment.binding;
                    if (editAddressBinding3 != null) {
                        editAddressBinding3.pinCodeEditText.setError(editAddressFragment.getString(R.string.error_message_pincode_service_unavailable));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                if (apiResult7 instanceof ApiResult.Success) {
                    Context fragmentContext = editAddressFragment.getContext();
                    // getContext is null when the fragment is not attached, and in that case the
                    // toast is skipped while the binding updates below still run.
                    if (fragmentContext != null) {
                        UiUtils.showToast(fragmentContext, R.string.success_message_pincode_service_available);
                    }
                    EditAddressBinding editAddressBinding4 = editAddressFragment.binding;
                    if (editAddressBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    editAddressBinding4.checkPinCodeButton.setEnabled(true);
                    EditAddressBinding editAddressBinding5 = editAddressFragment.binding;
                    if (editAddressBinding5 != null) {
                        // String.valueOf turns a null text value into the string "null" rather
                        // than throwing, and that string would then be passed on as the pincode.
                        String pincode = String.valueOf(editAddressBinding5.pinCodeEditText.getText());
                        // The form is made editable before the view model looks up the address for
                        // the pincode. The same pincode is then copied into the verify field and
                        // the add-address button is enabled.
                        editAddressFragment.setAddressEditable(true);
                        editAddressFragment.getViewModel().selectAddressByPincode(pincode);
                        EditAddressBinding editAddressBinding6 = editAddressFragment.binding;
                        if (editAddressBinding6 != null) {
                            editAddressBinding6.verifyPinCodeEditText.setText(pincode);
                            EditAddressBinding editAddressBinding7 = editAddressFragment.binding;
                            if (editAddressBinding7 != null) {
                                editAddressBinding7.addAddressButton.setEnabled(true);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 19:
                // Kind 19 builds the home screen's appliance strip. Loading hides the appliances
                // card. Error, and a Success with no items, show the add-appliance card and hide
                // the appliances card.
                HomeFragment homeFragment = (HomeFragment) this.target;
                ApiResult apiResult8 = (ApiResult) obj;
                HomeFragment.Companion homeCompanion = HomeFragment.Companion;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (apiResult8 instanceof ApiResult.UnAuthError) {
                    homeFragment.handleSessionExpired();
                    return;
                }
                if (apiResult8 instanceof ApiResult.Loading) {
                    HomeBinding homeBinding = homeFragment.binding;
                    if (homeBinding != null) {
                        UiUtils.hide((CardView) homeBinding.appliancesCardView);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                if (apiResult8 instanceof ApiResult.Error) {
                    HomeBinding homeBinding2 = homeFragment.binding;
                    if (homeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.show((CardView) homeBinding2.addApplianceCardView);
                    HomeBinding homeBinding3 = homeFragment.binding;
                    if (homeBinding3 != null) {
                        UiUtils.hide((CardView) homeBinding3.appliancesCardView);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                if (apiResult8 instanceof ApiResult.Success) {
                    ApplianceListPayload payload3 = ((GetApplianceListResponse) ((ApiResult.Success) apiResult8).getData()).getPayload();
                    // Both a null payload and null items inside it fall back to n.a before the
                    // emptiness check.
                    List items = payload3 != null ? payload3.getItems() : null;
                    if (items == null) {
                        items = n.a;
                    }
                    if (!items.isEmpty()) {
                        ArrayList arrayList = new ArrayList();
                        for (Appliance appliance : (List<Appliance>) items) {
                            // Each appliance becomes a plain entry with false, an empty title and
                            // no icon.
                            arrayList.add(new ApplianceDashboardItem(appliance, false, "", null));
                        }
                        // A header entry is inserted at index 0 after the loop, so the list is one
                        // longer than the response. For example, two appliances give three rows,
                        // with the header first.
                        arrayList.add(0, new ApplianceDashboardItem(new Appliance(), true, homeFragment.getString(R.string.add_appliance), Integer.valueOf(R.drawable.header_add_appliance)));
                        HomeBinding homeBinding4 = homeFragment.binding;
                        if (homeBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView4 = (RecyclerView) homeBinding4.appliancesRecyclerView;
                        recyclerView4.setAdapter(new ApplianceAdapter(arrayList, homeFragment));
                        recyclerView4.getContext();
                        // The list is horizontal and fixed-size. The add-appliance card's
                        // visibility is not changed on this path, so it keeps whatever state an
                        // earlier result left.
                        recyclerView4.setLayoutManager(new LinearLayoutManager(recyclerView4.getContext(), LinearLayoutManager.HORIZONTAL, false));
                        recyclerView4.setHasFixedSize(true);
                        HomeBinding homeBinding5 = homeFragment.binding;
                        if (homeBinding5 != null) {
                            UiUtils.show((CardView) homeBinding5.appliancesCardView);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    HomeBinding homeBinding6 = homeFragment.binding;
                    if (homeBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.show((CardView) homeBinding6.addApplianceCardView);
                    HomeBinding homeBinding7 = homeFragment.binding;
                    if (homeBinding7 != null) {
                        UiUtils.hide((CardView) homeBinding7.appliancesCardView);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 20:
                // Kind 20 loads coupons. Loading and Error return without changing the UI, and a
                // Success with no items also changes nothing. Only a non-empty list attaches a
                // horizontal CouponsAdapter and shows both the header and the list.
                IssueFragment issueFragment = (IssueFragment) this.target;
                ApiResult apiResult9 = (ApiResult) obj;
                int issueFlags = IssueFragment.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(issueFragment, "this$0");
                if (apiResult9 instanceof ApiResult.UnAuthError) {
                    issueFragment.handleSessionExpired();
                    return;
                }
                if ((apiResult9 instanceof ApiResult.Loading) || (apiResult9 instanceof ApiResult.Error)) {
                    return;
                }
                if (apiResult9 instanceof ApiResult.Success) {
                    List items2 = ((CouponPayload) ((ApiResult.Success) apiResult9).getData()).getItems();
                    // A null item list falls back to n.a before the emptiness check.
                    if (items2 == null) {
                        items2 = n.a;
                    }
                    if (!items2.isEmpty()) {
                        IssuesBinding issuesBinding = issueFragment.binding;
                        if (issuesBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView5 = issuesBinding.couponsRecyclerView;
                        recyclerView5.setAdapter(new CouponsAdapter(items2));
                        recyclerView5.getContext();
                        recyclerView5.setLayoutManager(new LinearLayoutManager(recyclerView5.getContext(), LinearLayoutManager.HORIZONTAL, false));
                        recyclerView5.setHasFixedSize(true);
                        IssuesBinding issuesBinding2 = issueFragment.binding;
                        if (issuesBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout linearLayout6 = issuesBinding2.headerLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout6, "binding.headerLayout");
                        UiUtils.show(linearLayout6);
                        IssuesBinding issuesBinding3 = issueFragment.binding;
                        if (issuesBinding3 != null) {
                            UiUtils.show((RecyclerView) issuesBinding3.couponsRecyclerView);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            case 21:
                // Kind 21 fills the account form. Only UnAuthError and Success are handled, so
                // Loading and Error leave the form as it was.
                MyAccountFragment myAccountFragment = (MyAccountFragment) this.target;
                ApiResult apiResult10 = (ApiResult) obj;
                int accountFlags = MyAccountFragment.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(myAccountFragment, "this$0");
                if (apiResult10 instanceof ApiResult.UnAuthError) {
                    myAccountFragment.handleSessionExpired();
                    return;
                } else if (apiResult10 instanceof ApiResult.Success) {
                    User payload4 = ((GetUserResponse) ((ApiResult.Success) apiResult10).getData()).getPayload();
                    // The four fields are filled only for a non-null user, in the fixed order
                    // shown.
                    if (payload4 != null) {
                        AddressFormBinding addressFormBinding = myAccountFragment.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        addressFormBinding.phoneEdit.setText(payload4.getFirstName());
                        AddressFormBinding addressFormBinding2 = myAccountFragment.binding;
                        if (addressFormBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        addressFormBinding2.nameEdit.setText(payload4.getLastName());
                        AddressFormBinding addressFormBinding3 = myAccountFragment.binding;
                        if (addressFormBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        addressFormBinding3.pincodeEdit.setText(payload4.getMobile());
                        AddressFormBinding addressFormBinding4 = myAccountFragment.binding;
                        if (addressFormBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        addressFormBinding4.addressEdit.setText(payload4.getEmail());
                    }
                    // Runs for any Success, so a Success with a null payload sets the shared
                    // UiUtils.currentUser to null.
                    UiUtils.currentUser = payload4;
                    return;
                } else {
                    return;
                }
            case 22:
                // Kind 22 shows the booking's price label. Loading and Error are ignored, and a
                // Success with a null payload changes nothing.
                ViewBookingDetailsFragment viewBookingDetailsFragment = (ViewBookingDetailsFragment) this.target;
                ApiResult apiResult11 = (ApiResult) obj;
                int bookingFlags = ViewBookingDetailsFragment.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(viewBookingDetailsFragment, "this$0");
                if (apiResult11 instanceof ApiResult.UnAuthError) {
                    viewBookingDetailsFragment.handleSessionExpired();
                    return;
                } else if ((apiResult11 instanceof ApiResult.Loading) || (apiResult11 instanceof ApiResult.Error)) {
                    return;
                } else {
                    if (apiResult11 instanceof ApiResult.Success) {
                        OrderTransactionPayload payload5 = ((OrderTransactionResponse) ((ApiResult.Success) apiResult11).getData()).getPayload();
                        if (payload5 != null) {
                            Booking booking = viewBookingDetailsFragment.booking;
                            // The booking already held by the fragment takes priority. Its service
                            // price is used when present, and the transaction's amount only when
                            // the fragment has no booking. The chosen value is stored on the
                            // fragment.
                            viewBookingDetailsFragment.amount = booking != null ? booking.getServicePrice() : payload5.getAmount();
                            // areEqual tolerates a null payment mode, which then counts as not
                            // paying at the brand.
                            boolean payAtBrand = Intrinsics.areEqual(payload5.getPaymentMode(), "Brand");
                            boolean paid = payload5.getRazorPayResponce() != null;
                            String priceLabel;
                            // Pay-at-brand wins over paid. Given a formatted amount X, the label
                            // is "X" followed by the pay_at_brand string in brackets when the mode
                            // is "Brand". Otherwise it is "X (Paid)" when a gateway response is
                            // present, and plain "X" when none is.
                            if (payAtBrand) {
                                priceLabel = AppUtils.formatPrice(viewBookingDetailsFragment.amount) + " (" + viewBookingDetailsFragment.getString(R.string.pay_at_brand) + ')';
                            } else if (!paid) {
                                priceLabel = AppUtils.formatPrice(viewBookingDetailsFragment.amount);
                            } else {
                                priceLabel = AppUtils.formatPrice(viewBookingDetailsFragment.amount) + " (Paid)";
                            }
                            LayoutViews layoutViews = viewBookingDetailsFragment.binding;
                            if (layoutViews != null) {
                                ((TextView) ((AddressBinding) layoutViews.footerHolder).listView).setText(priceLabel);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        return;
                    }
                    return;
                }
            default:
                // Covers every other kind, including 9, and renders a placed order's full details.
                // Every state is first logged through id.a_2 with the fragment's name.
                ViewPlacedOrderFragment viewPlacedOrderFragment = (ViewPlacedOrderFragment) this.target;
                ApiResult apiResult12 = (ApiResult) obj;
                int placedOrderFlags = ViewPlacedOrderFragment.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(viewPlacedOrderFragment, "this$0");
                if (apiResult12 instanceof ApiResult.UnAuthError) {
                    id.a_2.b_2 logger2 = id.a_2.a;
                    logger2.h("ViewPlacedOrderFragment");
                    logger2.a("bookingDetailsResult: UnAuthError");
                    viewPlacedOrderFragment.handleSessionExpired();
                    return;
                }
                if (apiResult12 instanceof ApiResult.Loading) {
                    id.a_2.b_2 logger3 = id.a_2.a;
                    logger3.h("ViewPlacedOrderFragment");
                    logger3.a("bookingDetailsResult: Loading");
                    // While loading, the progress bar is shown and the error text and content are
                    // hidden.
                    RatingReviewBinding ratingReviewBinding = viewPlacedOrderFragment.binding;
                    if (ratingReviewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProgressBar progressBar = ratingReviewBinding.progress;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
                    UiUtils.show(progressBar);
                    RatingReviewBinding ratingReviewBinding2 = viewPlacedOrderFragment.binding;
                    if (ratingReviewBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView3 = ratingReviewBinding2.error;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.error");
                    UiUtils.hide(textView3);
                    RatingReviewBinding ratingReviewBinding3 = viewPlacedOrderFragment.binding;
                    if (ratingReviewBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ScrollView scrollView = ratingReviewBinding3.contentLayout;
                    Intrinsics.checkNotNullExpressionValue(scrollView, "binding.contentLayout");
                    UiUtils.hide(scrollView);
                    return;
                }
                if (apiResult12 instanceof ApiResult.Error) {
                    id.a_2.b_2 logger4 = id.a_2.a;
                    logger4.h("ViewPlacedOrderFragment");
                    logger4.a("bookingDetailsResult: Error: " + ((ApiResult.Error) apiResult12).getErrorMessage());
                    // Error logs the message and defers the layout to showError.
                    viewPlacedOrderFragment.showError();
                    return;
                }
                boolean isSuccess = apiResult12 instanceof ApiResult.Success;
                if (isSuccess) {
                    // A Success with a null booking is logged and shown as an error further below,
                    // instead of being rendered.
                    Booking payload6 = ((GetBookingDetailsResponse) ((ApiResult.Success) apiResult12).getData()).getPayload();
                    if (payload6 != null) {
                        id.a_2.b_2 logger5 = id.a_2.a;
                        logger5.h("ViewPlacedOrderFragment");
                        logger5.d("bookingDetailsResult: Success : " + new Gson().toJson(payload6));
                        // The booking is stored on the fragment before any view is filled, which
                        // the kind 22 branch later reads to pick its amount.
                        viewPlacedOrderFragment.booking = payload6;
                        Category category = payload6.getCategory();
                        String name = category != null ? category.getName() : null;
                        // Without a category name the generic booking title is used instead.
                        String title = name != null ? name + ' ' + viewPlacedOrderFragment.getString(R.string.repair) : null;
                        if (title == null) {
                            title = viewPlacedOrderFragment.getString(R.string.booking_details);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.booking_details)");
                        }
                        RatingReviewBinding ratingReviewBinding4 = viewPlacedOrderFragment.binding;
                        if (ratingReviewBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout linearLayout7 = ratingReviewBinding4.root;
                        Intrinsics.checkNotNullExpressionValue(linearLayout7, "binding.root");
                        viewPlacedOrderFragment.setToolbarTitle(linearLayout7, title);
                        RatingReviewBinding ratingReviewBinding5 = viewPlacedOrderFragment.binding;
                        if (ratingReviewBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The order id is formatted into the order_id_value string resource.
                        ratingReviewBinding5.orderSummary.orderId.setText(viewPlacedOrderFragment.getString(R.string.order_id_value, payload6.getOrderId()));
                        RatingReviewBinding ratingReviewBinding6 = viewPlacedOrderFragment.binding;
                        if (ratingReviewBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView4 = ratingReviewBinding6.orderSummary.issueTitle;
                        BookingIssuePackage issuePackage = payload6.getIssuePackage();
                        // String.valueOf means a missing issue package or issue shows the text
                        // "null" instead of leaving the view blank.
                        textView4.setText(String.valueOf(issuePackage != null ? issuePackage.getIssue() : null));
                        RatingReviewBinding ratingReviewBinding7 = viewPlacedOrderFragment.binding;
                        if (ratingReviewBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView = ratingReviewBinding7.orderSummary.categoryImage;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.orderSummary.categoryImageView");
                        Category category2 = payload6.getCategory();
                        String logo;
                        // A missing category or logo becomes an empty string, so loadImage always
                        // receives a non-null path.
                        if (category2 == null || (logo = category2.getLogo()) == null) {
                            logo = "";
                        }
                        ImageBinder.loadImage(imageView, logo);
                        RatingReviewBinding ratingReviewBinding8 = viewPlacedOrderFragment.binding;
                        if (ratingReviewBinding8 != null) {
                            TextView textView5 = ratingReviewBinding8.orderSummary.servicePrice;
                            BookingIssuePackage issuePackage2 = payload6.getIssuePackage();
                            // The summary price comes from the issue package's discount price.
                            // Without a package, setText receives null.
                            textView5.setText(issuePackage2 != null ? AppUtils.formatAmount(issuePackage2.getDiscountPrice()) : null);
                            BookingIssuePackage issuePackage3 = payload6.getIssuePackage();
                            List subIssue = issuePackage3 != null ? issuePackage3.getSubIssue() : null;
                            // A null sub-issue list falls back to n.a before the emptiness check.
                            // An empty list hides the sub-issue view, and a non-empty one gets a
                            // vertical fixed-size adapter.
                            if (subIssue == null) {
                                subIssue = n.a;
                            }
                            if (subIssue.isEmpty()) {
                                RatingReviewBinding ratingReviewBinding9 = viewPlacedOrderFragment.binding;
                                if (ratingReviewBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                RecyclerView recyclerView6 = ratingReviewBinding9.orderSummary.subIssueList;
                                Intrinsics.checkNotNullExpressionValue(recyclerView6, "binding.orderSummary.subIssueRecyclerView");
                                UiUtils.hide(recyclerView6);
                            } else {
                                RatingReviewBinding ratingReviewBinding10 = viewPlacedOrderFragment.binding;
                                if (ratingReviewBinding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                RecyclerView recyclerView7 = ratingReviewBinding10.orderSummary.subIssueList;
                                recyclerView7.setAdapter(new SubIssueAdapter2(subIssue));
                                recyclerView7.getContext();
                                recyclerView7.setLayoutManager(new LinearLayoutManager(recyclerView7.getContext(), LinearLayoutManager.VERTICAL, false));
                                recyclerView7.setHasFixedSize(true);
                            }
                            BookingViewModel viewModel = viewPlacedOrderFragment.getBookingViewModel();
                            OrderStatusPayload orderStatus = payload6.getOrderStatus();
                            // A null order status passes null to getTimeline, and the timeline is
                            // still built and attached in that case.
                            ArrayList<TimeLineModel> timeline = viewModel.getTimeline(orderStatus != null ? orderStatus.getCurrentStatus() : null);
                            RatingReviewBinding ratingReviewBinding11 = viewPlacedOrderFragment.binding;
                            if (ratingReviewBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView recyclerView8 = (RecyclerView) ratingReviewBinding11.timeline.timelineRecyclerView;
                            recyclerView8.setAdapter(new TimelineAdapter(timeline));
                            recyclerView8.getContext();
                            recyclerView8.setLayoutManager(new LinearLayoutManager(recyclerView8.getContext(), LinearLayoutManager.VERTICAL, false));
                            RatingReviewBinding ratingReviewBinding12 = viewPlacedOrderFragment.binding;
                            if (ratingReviewBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AddressBinding addressBinding = ratingReviewBinding12.bookingSummary;
                            // Any exception while reading or formatting the service price falls
                            // back to the issue package's discount price, and to null when there
                            // is no package.
                            try {
                                ((TextView) addressBinding.listView).setText(AppUtils.formatAmount(payload6.getServicePrice()));
                            } catch (Exception e) {
                                TextView textView6 = (TextView) addressBinding.listView;
                                BookingIssuePackage issuePackage4 = payload6.getIssuePackage();
                                textView6.setText(issuePackage4 != null ? AppUtils.formatAmount(issuePackage4.getDiscountPrice()) : null);
                            }
                            TextView textView7 = (TextView) addressBinding.textView;
                            Address address = payload6.getAddress();
                            // Without an address, setText receives null.
                            textView7.setText(address != null ? UiUtils.formatAddress(address) : null);
                            TextView textView8 = (TextView) addressBinding.progressView;
                            Intrinsics.checkNotNullExpressionValue(textView8, "scheduleDateTextView");
                            AppUtils.setDateText(textView8, payload6.getServiceDateTime());
                            // Tapping the summary root is handled by a DispatchClickListener that
                            // carries this fragment, the booking and 6.
                            addressBinding.root.setOnClickListener(new DispatchClickListener(viewPlacedOrderFragment, payload6, 6));
                            // The support phone number is a fixed value passed through
                            // addIndiaCountryCode, and it is formatted into the help message
                            // together with a fixed support email.
                            String phone = AppUtils.addIndiaCountryCode("5550100200");
                            RatingReviewBinding ratingReviewBinding13 = viewPlacedOrderFragment.binding;
                            if (ratingReviewBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ratingReviewBinding13.help.messageText.setText(viewPlacedOrderFragment.getString(R.string.message_in_case_of_queries_help, "support@helpdesk.example", phone));
                            RatingReviewBinding ratingReviewBinding14 = viewPlacedOrderFragment.binding;
                            if (ratingReviewBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ProgressBar progressBar2 = ratingReviewBinding14.progress;
                            Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progress");
                            // Progress and error are hidden before the content is shown, which
                            // mirrors the Loading branch in reverse.
                            UiUtils.hide(progressBar2);
                            RatingReviewBinding ratingReviewBinding15 = viewPlacedOrderFragment.binding;
                            if (ratingReviewBinding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView9 = ratingReviewBinding15.error;
                            Intrinsics.checkNotNullExpressionValue(textView9, "binding.error");
                            UiUtils.hide(textView9);
                            RatingReviewBinding ratingReviewBinding16 = viewPlacedOrderFragment.binding;
                            if (ratingReviewBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ScrollView scrollView2 = ratingReviewBinding16.contentLayout;
                            Intrinsics.checkNotNullExpressionValue(scrollView2, "binding.contentLayout");
                            UiUtils.show(scrollView2);
                            return;
                        }
                        // Reached only when the binding is null at the price step. The earlier
                        // views have already been filled by then.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    id.a_2.b_2 logger6 = id.a_2.a;
                    logger6.h("ViewPlacedOrderFragment");
                    logger6.a("bookingDetailsResult: Success error: " + apiResult12);
                    viewPlacedOrderFragment.showError();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            default:
                TokenCallback tokenCallback = (TokenCallback) this.target;
                Intrinsics.checkNotNullParameter(task, "task");
                // A failed task reports its exception through onError. With a null callback, both
                // failure and success are silently dropped.
                if (!task.isSuccessful()) {
                    if (tokenCallback != null) {
                        tokenCallback.onError(task.getException());
                        return;
                    }
                    return;
                } else {
                    String token = (String) task.getResult();
                    if (tokenCallback != null) {
                        // A successful task with a null result throws here, before onToken is
                        // called, rather than passing null on.
                        Intrinsics.checkNotNullExpressionValue(token, "token");
                        tokenCallback.onToken(token);
                        return;
                    }
                    return;
                }
            case 6:
                g0_2.b((Intent) this.target);
                return;
        }
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        yb.p_2 resultCallback = (yb.p_2) this.target;
        Intrinsics.checkNotNullParameter(resultCallback, "$tmp0");
        Intrinsics.checkNotNullParameter(str, "p0");
        resultCallback.l(str, bundle);
    }

    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        b9.e0_2 tokenState = (b9.e0_2) obj;
        if (firebaseMessaging.isAutoInitEnabled()) {
            if (tokenState.h.a() != null) {
                boolean inProgress;
                // Reads g while holding tokenState's monitor. The call to g(0L) below happens
                // after that lock is released, and only when the value read was false.
                synchronized (tokenState) {
                    inProgress = tokenState.g;
                }
                if (inProgress) {
                    return;
                }
                tokenState.g(0L);
            }
        }
    }
}
