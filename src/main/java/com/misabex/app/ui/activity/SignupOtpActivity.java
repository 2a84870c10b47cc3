/*
 * Runs the last step of sign-up: the user enters the one-time code, and the screen sends it
 * together with the details carried over in the launching intent. onCreate builds the view
 * binding, copies six intent extras into fields, shows the phone number, wires the verify button
 * and the code field's completion listener, starts a 60-second resend countdown and subscribes to
 * the view model's sign-up and OTP-generation results. Tapping verify leads to submitOtp, which
 * marks the sign-up result as loading and enqueues the request. Every method reads the binding
 * field and throws if onCreate has not set it, and onDestroy stops the countdown.
 */
package com.misabex.app.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelLazy;

import api.SignUpCallback;

import base.ActivityExtensions;
import base.BaseActivity;
import base.OtpCompleteListener;

import app.binding.SignupOtpBinding;

import app.callbacks.CallbackHandler;

import colors.ColorResolver;

import com.poovam.pinedittextfield.SquarePinField;
import com.misabex.app.model.ApiResult;
import com.misabex.app.viewModel.SignUpViewModel;

import in.misabex.app.R;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.listener.ClickDispatcher;

import app.observers.ResultObserver;

import app.prefs.SharedPrefs;

import app.util.AppUtils;

public final class SignupOtpActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_MODE = 0;
    public SignupOtpBinding binding;
    /**
     * Creates SignUpViewModel lazily on the first getValue, using the store, factory and creation
     * extras that the three getter objects read from this activity; later calls return the same
     * instance for as long as the activity's store keeps it.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SignUpViewModel.class), new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this), new CreationExtrasGetter(this));
    public SharedPrefs sharedPrefs;
    /**
     * Kept so onDestroy can cancel the countdown; without that, ticks would keep writing to this
     * activity's views after it is destroyed.
     */
    private CountDownTimer resendTimer;
    /**
     * onCreate replaces each of these with its intent extra or an empty string, so none is null
     * when submitOtp builds the request body.
     */
    public String firstName = "";
    public String lastName = "";
    public String phone = "";
    public String email = "";
    public String password = "";
    public String referralCode = "";

    /**
     * The first call creates the view model through viewModel$delegate; onCreate and submitOtp
     * both go through here, so they share one instance.
     */
    public final SignUpViewModel getViewModel() {
        return (SignUpViewModel) this.viewModel$delegate.getValue();
    }

    // Greys out the resend link and counts down 60 seconds before enabling it again
    public final void startResendTimer() {
        // Dims and disables the resend link before the timer starts, so it cannot be tapped during
        // the countdown.
        SignupOtpBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.resendOtpTextView.setTextColor(ColorResolver.getColor(this, R.color.text_color_secondary_grey));
        binding.resendOtpTextView.setEnabled(false);
        // Counts down 60,000 ms, calling onTick about once per 1,000 ms; start() is chained so the
        // timer runs as soon as it is built.
        this.resendTimer = new CountDownTimer(60000L, 1000L) {
            @Override // android.os.CountDownTimer
            public void onFinish() {
                // Reverses the set-up above: re-enables the link, restores the plain resend label
                // and switches to the primary dark colour.
                SignupOtpBinding signupOtpBinding = SignupOtpActivity.this.binding;
                if (signupOtpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                signupOtpBinding.resendOtpTextView.setEnabled(true);
                SignupOtpBinding signupOtpBinding2 = SignupOtpActivity.this.binding;
                if (signupOtpBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                signupOtpBinding2.resendOtpTextView.setText(SignupOtpActivity.this.getString(R.string.resend_otp));
                SignupOtpBinding signupOtpBinding3 = SignupOtpActivity.this.binding;
                if (signupOtpBinding3 != null) {
                    signupOtpBinding3.resendOtpTextView.setTextColor(ColorResolver.getColor(SignupOtpActivity.this, R.color.color_primary_dark));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {
                // Whole seconds left by integer division, which truncates: 59,400 ms remaining
                // shows 59, and 999 ms shows 0.
                long j10 = millisUntilFinished / 1000;
                SignupOtpBinding signupOtpBinding = SignupOtpActivity.this.binding;
                if (signupOtpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                signupOtpBinding.resendOtpTextView.setText(SignupOtpActivity.this.getString(R.string.resend_otp_in_value, String.valueOf(j10)));
            }
        }.start();
        SignupOtpBinding binding2 = this.binding;
        if (binding2 != null) {
            // The click handler is attached after the timer starts, but the view stays disabled
            // until onFinish, so taps are not delivered as clicks during the countdown.
            binding2.resendOtpTextView.setOnClickListener(new ClickDispatcher(this, 4));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    // Sends the sign-up request together with the entered OTP
    public final void submitOtp() {
        // The pin field's current text is sent as is; this method makes no length check on it.
        SignupOtpBinding signupOtpBinding = this.binding;
        if (signupOtpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String otp = String.valueOf(signupOtpBinding.otpEditText.getText());
        SignUpViewModel viewModel = getViewModel();
        // Loading is posted before the request is enqueued, so observers of signUpResult are told
        // a request is in flight.
        viewModel.signUpResult.postValue(ApiResult.Loading.INSTANCE);
        // The body uses the server's field names: the phone goes under "mobile", the referral code
        // under "parentReferralCode", and avatar is always an empty string.
        JsonObject params = new JsonObject();
        params.addProperty("firstName", this.firstName);
        params.addProperty("lastName", this.lastName);
        params.addProperty("email", this.email);
        params.addProperty("mobile", this.phone);
        params.addProperty("avatar", "");
        params.addProperty("password", this.password);
        params.addProperty("otp", otp);
        params.addProperty("parentReferralCode", this.referralCode);
        // enqueue sends the request asynchronously; the outcome goes to SignUpCallback, which is
        // given the view model rather than this activity.
        viewModel.customerApiService.signUp(params).enqueue(new SignUpCallback(viewModel));
    }

    /**
     * Each view is found by id before the binding is built. i10 holds the id being looked up, so
     * if a lookup returns null the exception at the end names that view; a missing
     * resendOtpTextView, for example, yields a message ending in its resource name.
     */
    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_verify_otp, null, false);
        int i10 = R.id.logoLayout;
        // The logo layout is only checked for presence and is not kept in the binding.
        if (((LinearLayout) AppUtils.findViewByIdRecursive(inflate, R.id.logoLayout)) != null) {
            i10 = R.id.otpEditText;
            SquarePinField squarePinField = (SquarePinField) AppUtils.findViewByIdRecursive(inflate, R.id.otpEditText);
            if (squarePinField != null) {
                i10 = R.id.phoneNumberTextView;
                TextView textView = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.phoneNumberTextView);
                if (textView != null) {
                    i10 = R.id.resendOtpTextView;
                    TextView textView2 = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.resendOtpTextView);
                    if (textView2 != null) {
                        i10 = R.id.verifyOtpButton;
                        AppCompatButton appCompatButton = (AppCompatButton) AppUtils.findViewByIdRecursive(inflate, R.id.verifyOtpButton);
                        if (appCompatButton != null) {
                            // Reached only when all five lookups succeeded; the inflated root must
                            // be a LinearLayout for this cast to hold.
                            this.binding = new SignupOtpBinding((LinearLayout) inflate, squarePinField, textView, textView2, appCompatButton);
                            setContentView(inflate);
                            SignupOtpBinding signupOtpBinding = this.binding;
                            if (signupOtpBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayout root = signupOtpBinding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            // Calls the defaulted form of setupRootView with mask 2, so the
                            // argument passed as null takes its declared default.
                            ActivityExtensions.setupRootView$default(this, root, null, 2, null);
                            // Each extra falls back to an empty string when absent, so a launch
                            // without extras still builds the screen and sends empty fields.
                            String stringExtra = getIntent().getStringExtra("firstName");
                            if (stringExtra == null) {
                                stringExtra = "";
                            }
                            this.firstName = stringExtra;
                            String stringExtra2 = getIntent().getStringExtra("lastName");
                            if (stringExtra2 == null) {
                                stringExtra2 = "";
                            }
                            this.lastName = stringExtra2;
                            String stringExtra3 = getIntent().getStringExtra("email");
                            if (stringExtra3 == null) {
                                stringExtra3 = "";
                            }
                            this.email = stringExtra3;
                            String stringExtra4 = getIntent().getStringExtra("phone");
                            if (stringExtra4 == null) {
                                stringExtra4 = "";
                            }
                            this.phone = stringExtra4;
                            String stringExtra5 = getIntent().getStringExtra("password");
                            if (stringExtra5 == null) {
                                stringExtra5 = "";
                            }
                            this.password = stringExtra5;
                            String stringExtra6 = getIntent().getStringExtra("referralCode");
                            this.referralCode = stringExtra6 != null ? stringExtra6 : "";
                            SignupOtpBinding signupOtpBinding2 = this.binding;
                            if (signupOtpBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Shows the prefix string, one space, then the phone extra; with no
                            // phone extra the label ends in the space.
                            signupOtpBinding2.phoneNumberTextView.setText(getString(R.string.mobile_number_prefix) + " " + this.phone);
                            SignupOtpBinding signupOtpBinding3 = this.binding;
                            if (signupOtpBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            signupOtpBinding3.verifyButton.setOnClickListener(this);
                            SignupOtpBinding signupOtpBinding4 = this.binding;
                            if (signupOtpBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            signupOtpBinding4.otpEditText.setOnTextCompleteListener(new OtpCompleteListener(this));
                            // Started on every onCreate, so recreating the activity, for example
                            // on rotation, restarts the full 60-second wait.
                            startResendTimer();
                            // Both observers are tied to this activity's lifecycle: they get
                            // values only while it is at least started and are removed when it is
                            // destroyed.
                            getViewModel().signUpResult.observe(this, new CallbackHandler(this, 13));
                            getViewModel().generateOtpResult.observe(this, new ResultObserver(this, 16));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the message names the view whose id i10
        // held at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    /**
     * Only a click on the verify button leads to submitOtp; a null view or any other id returns
     * without action. The binding check comes first, so a click that arrives before onCreate has
     * set the binding throws, even for a null view.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        SignupOtpBinding signupOtpBinding = this.binding;
        if (signupOtpBinding != null) {
            if (valueOf == null || valueOf.intValue() != signupOtpBinding.verifyButton.getId()) {
                return;
            }
            submitOtp();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Cancels and clears the countdown before the superclass tears the activity down, so no later
     * onTick or onFinish runs against its views.
     */
    @Override // android.app.Activity
    protected void onDestroy() {
        if (this.resendTimer != null) {
            this.resendTimer.cancel();
            this.resendTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Throws an uninitialized-property exception naming sharedPrefs if the field has not been
     * assigned.
     */
    public final SharedPrefs getSharedPrefs() {
        SharedPrefs prefs = this.sharedPrefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            throw null;
        }
        return prefs;
    }
}
