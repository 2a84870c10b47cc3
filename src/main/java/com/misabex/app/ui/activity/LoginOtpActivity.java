/*
 * Runs the OTP step of login: it shows the phone number passed in by the caller, sends the typed
 * OTP with that number for confirmation, and limits resends with a one-minute countdown. onCreate
 * checks the layout, reads the "phone" extra into phoneNumber, wires the verify button and the pin
 * field, starts the timer and observes two LiveData results. verifyOtp reads the pin field and
 * hands the request to LoginViewModel. The timer and its callbacks update resendOtpTextView, and
 * onDestroy cancels the timer.
 */
package com.misabex.app.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.callbacks3.LoginErrorCallback;

import base.ActivityExtensions;
import base.BaseActivity;
import base.PinCompleteListener;

import app.callbacks.CallbackHandler;


import app.listener.ClickDispatcher;

import colors.ColorResolver;

import com.poovam.pinedittextfield.SquarePinField;
import com.misabex.app.model.ApiResult;
import com.misabex.app.viewModel.LoginViewModel;

import databinding.ActivityLoginOtpBinding;

import functions.Function0;

import in.misabex.app.R;

import java.util.Objects;

import app.observers.ResultObserver;

import app.prefs.SharedPrefs;

import com.google.gson.JsonObject;

import runtime.LambdaBase;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LoginOtpActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_INT = 0;
    public ActivityLoginOtpBinding binding;
    /**
     * Starts as "" and is replaced in onCreate with the "phone" extra, which also falls back to
     * "", so verifyOtp never passes null.
     */
    public String phoneNumber = "";
    public SharedPrefs sharedPrefs;
    /**
     * Holds only the most recently started timer, so that onDestroy can cancel it.
     */
    private CountDownTimer resendTimer;
    /**
     * This activity has its own ViewModelStore, so the LoginViewModel here is a separate instance
     * from the one on the login screen.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));

    public final SharedPrefs getSharedPrefs() {
        SharedPrefs sharedPrefs = this.sharedPrefs;
        if (sharedPrefs != null) {
            return sharedPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
        throw null;
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        ActivityLoginOtpBinding activityLoginOtpBinding = this.binding;
        if (activityLoginOtpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (valueOf != null && valueOf.intValue() == activityLoginOtpBinding.verifyButton.getId()) {
            verifyOtp();
        }
    }

    /**
     * Greys out and disables the resend text, then starts a 60 s countdown with 1 s ticks that
     * re-enables it at the end; the binding must already be assigned.
     */
    public final void startResendTimer() {
        ActivityLoginOtpBinding activityLoginOtpBinding = this.binding;
        if (activityLoginOtpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Disabling the view blocks the resend click listener set below until onFinish enables it
        // again.
        activityLoginOtpBinding.resendOtpTextView.setTextColor(ColorResolver.getColor(this, R.color.text_color_secondary_grey));
        activityLoginOtpBinding.resendOtpTextView.setEnabled(false);
        // Counts down one minute before resending is offered
        this.resendTimer = new CountDownTimer(60000L, 1000L) {
            // On finish the text is re-enabled, switched back to the plain resend label and given
            // the primary color.
            @Override
            public void onFinish() {
                ActivityLoginOtpBinding binding;
                ActivityLoginOtpBinding binding2;
                ActivityLoginOtpBinding binding3;
                binding = LoginOtpActivity.this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.resendOtpTextView.setEnabled(true);
                binding2 = LoginOtpActivity.this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.resendOtpTextView.setText(LoginOtpActivity.this.getString(R.string.resend_otp));
                binding3 = LoginOtpActivity.this.binding;
                if (binding3 != null) {
                    binding3.resendOtpTextView.setTextColor(ColorResolver.getColor(LoginOtpActivity.this, R.color.color_primary_dark));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            // Each tick updates the label with the seconds remaining.
            @Override
            public void onTick(long j) {
                ActivityLoginOtpBinding binding;
                // Integer division truncates, so 45,300 ms remaining shows 45 and the first tick,
                // a little under 60,000 ms, shows 59.
                long j2 = j / 1000;
                binding = LoginOtpActivity.this.binding;
                if (binding != null) {
                    binding.resendOtpTextView.setText(LoginOtpActivity.this.getString(R.string.resend_otp_in_value, String.valueOf(j2)));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }.start();
        ActivityLoginOtpBinding activityLoginOtpBinding2 = this.binding;
        if (activityLoginOtpBinding2 != null) {
            // The listener is attached while the view is still disabled, so taps do nothing until
            // the countdown ends.
            activityLoginOtpBinding2.resendOtpTextView.setOnClickListener(new ClickDispatcher(this, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Sends the typed OTP with the stored phone number; it needs onCreate to have set both the
     * binding and phoneNumber.
     */
    public final void verifyOtp() {
        ActivityLoginOtpBinding activityLoginOtpBinding = this.binding;
        if (activityLoginOtpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The pin field's current text is read as it stands, with no length check before sending.
        String valueOf = String.valueOf(activityLoginOtpBinding.otpEditText.getText());
        LoginViewModel viewModel = getViewModel();
        String str = this.phoneNumber;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        // Loading goes out on loginStatusResult first, so its observer sees that state before the
        // asynchronous result.
        viewModel.loginStatusResult.setValue(ApiResult.Loading.INSTANCE);
        JsonObject requestParams = new JsonObject();
        // The number goes under "mobile" and the code under "otp"; the call is enqueued and this
        // method returns at once.
        requestParams.addProperty("mobile", str);
        requestParams.addProperty("otp", valueOf);
        viewModel.apiService.confirmLoginOtp(requestParams).enqueue(new LoginErrorCallback(viewModel));
    }

    /**
     * Everything after the view check relies on the binding, including the timer and the
     * listeners.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        Object obj;
        SquarePinField squarePinField;
        TextView textView;
        TextView textView2;
        AppCompatButton appCompatButton;
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_login_otp, (ViewGroup) null, false);
        int i = R.id.logoLayout;
        LinearLayout linearLayout = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, i);
        // Same stepwise lookup as on the login screen: i tracks the current id so the exception
        // can name the first missing view.
        if (linearLayout != null && (squarePinField = (SquarePinField) AppUtils.findViewByIdRecursive(inflate, (i = R.id.otpEditText))) != null && (textView = (TextView) AppUtils.findViewByIdRecursive(inflate, (i = R.id.phoneNumberTextView))) != null && (textView2 = (TextView) AppUtils.findViewByIdRecursive(inflate, (i = R.id.resendOtpTextView))) != null && (appCompatButton = (AppCompatButton) AppUtils.findViewByIdRecursive(inflate, (i = R.id.verifyOtpButton))) != null) {
            this.binding = new ActivityLoginOtpBinding((LinearLayout) inflate, linearLayout, squarePinField, textView, textView2, appCompatButton);
            setContentView(inflate);
            ActivityLoginOtpBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout2 = binding.root;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.root");
            ActivityExtensions.setupRootView$default(this, linearLayout2, null, 2, null);
            // If there are no extras, string is null and becomes ""; if the key is missing,
            // getString returns its "" default.
            Bundle extras = getIntent().getExtras();
            String string = extras != null ? extras.getString("phone", "") : null;
            if (string != null) {
                obj = string;
            } else {
                obj = "";
            }
            this.phoneNumber = (String) obj;
            ActivityLoginOtpBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The screen shows the result of addIndiaCountryCode, while phoneNumber keeps the
            // value exactly as received and is what gets sent.
            binding2.phoneNumberTextView.setText(AppUtils.addIndiaCountryCode((String) obj));
            ActivityLoginOtpBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.verifyButton.setOnClickListener(this);
            ActivityLoginOtpBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The pin field's text-complete callback gets its own listener built with this
            // activity, separate from the button's click path.
            binding4.otpEditText.setOnTextCompleteListener(new PinCompleteListener(this));
            // The countdown starts as soon as the screen opens, before the user has done anything.
            startResendTimer();
            // Observers are registered with this activity as lifecycle owner, so updates stop when
            // it is destroyed.
            getViewModel().loginStatusResult.observe(this, new CallbackHandler(this, 12));
            getViewModel().loginOtpResult.observe(this, new ResultObserver(this, 14));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Cancelling stops further onTick and onFinish calls, which would otherwise keep updating
     * resendOtpTextView after the activity has been destroyed.
     */
    @Override
    public void onDestroy() {
        if (this.resendTimer != null) {
            this.resendTimer.cancel();
            this.resendTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Supplies default creation extras to ViewModelLazy when the view model is first requested.
     */
    private final class CreationExtrasProvider extends LambdaBase implements Function0 {
        private final ComponentActivity activity;

        public CreationExtrasProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final Object invoke() {
            return this.activity.getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Supplies the default factory used to build LoginViewModel on first access.
     */
    private final class DefaultFactoryProvider extends LambdaBase implements Function0 {
        private final ComponentActivity activity;

        public DefaultFactoryProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Supplies this activity's ViewModelStore, which decides how long the lazily created view
     * model lives.
     */
    private final class ViewModelStoreProvider extends LambdaBase implements Function0 {
        private final ComponentActivity activity;

        public ViewModelStoreProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = this.activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }
}
