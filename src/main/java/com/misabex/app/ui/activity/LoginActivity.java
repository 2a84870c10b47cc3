/*
 * Builds the login screen and turns a tap on the login button into a request through a shared
 * LoginViewModel. onCreate inflates the layout, checks that every required view is present and
 * wires the click, checkbox and LiveData observers. onClick reads and validates the phone field,
 * then takes one of two paths chosen by FeatureFlags.otpLogin: a phone-and-password login request,
 * or an OTP request through sendOtp. The binding must be assigned in onCreate before onClick can
 * run, and the view model is created lazily on first use from this activity's store.
 */
package com.misabex.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.callbacks3.LoginCallback;

import base.BaseActivity;
import base.TermsSpanClickListener;

import app.callbacks.CallbackHandler;


import colors.ColorResolver;

import com.misabex.app.model.ApiResult;
import com.misabex.app.ui.interactiveTextMaker.InteractiveTextView;
import com.misabex.app.viewModel.LoginViewModel;

import config.FeatureFlags;

import app.binding.ActivityLoginBinding;

import app.callbacks2.ListenerDispatcher;

import functions.Function0;

import in.misabex.app.R;

import interactivetext.InteractiveTextMaker;

import java.util.Objects;

import app.ui.listener.CheckedChangeListener;

import app.prefs.SharedPrefs;

import com.google.gson.JsonObject;

import runtime.LambdaBase;

import text.Strings;

import app.util.AppUtils;

import app.ui.UiUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LoginActivity extends BaseActivity implements View.OnClickListener {
    public static final int STABLE_FLAGS = 0;
    public static final int DEFAULT_INT = 0;
    /**
     * Assigned only in onCreate, and only after every required view has been found; each read
     * re-checks it and throws UninitializedPropertyAccessException naming "binding" if it is
     * touched earlier.
     */
    public ActivityLoginBinding binding;
    public SharedPrefs sharedPrefs;
    /**
     * Nothing is built at construction time; the first getValue() asks the three providers below
     * for the store, factory and creation extras, then returns the same LoginViewModel on each
     * later call while that store lives.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));

    /**
     * Returns the injected preferences, or throws UninitializedPropertyAccessException naming
     * "sharedPrefs" if the field has not been assigned yet.
     */
    public final SharedPrefs getSharedPrefs() {
        SharedPrefs sharedPrefs = this.sharedPrefs;
        if (sharedPrefs != null) {
            return sharedPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
        throw null;
    }

    /**
     * Each call goes through the lazy delegate, so onClick and onCreate share one view model
     * instance.
     */
    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        ActivityLoginBinding activityLoginBinding = this.binding;
        if (activityLoginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Anything that is not the login button falls through here; only the sign-up button leads
        // anywhere, by starting SignUpActivity.
        if (!(valueOf != null && valueOf.intValue() == activityLoginBinding.loginButton.getId())) {
            ActivityLoginBinding activityLoginBinding2 = this.binding;
            if (activityLoginBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (valueOf != null && valueOf.intValue() == activityLoginBinding2.signUpButton.getId()) {
                UiUtils.startActivityOf(this, SignUpActivity.class);
                return;
            }
            return;
        }
        ActivityLoginBinding activityLoginBinding3 = this.binding;
        if (activityLoginBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The phone is trimmed before validation and before sending, so " 98765 " is checked and
        // sent as "98765".
        String obj = Strings.trim(activityLoginBinding3.phoneEditText.getText().toString()).toString();
        // Password path: the phone must be valid and the password non-empty before any request is
        // made, and each failure shows its error on the field, moves focus there and returns.
        if (!FeatureFlags.otpLogin) {
            ActivityLoginBinding activityLoginBinding4 = this.binding;
            if (activityLoginBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String obj2 = activityLoginBinding4.passwordEditText.getText().toString();
            if (!AppUtils.isValidPhone(obj)) {
                ActivityLoginBinding activityLoginBinding5 = this.binding;
                if (activityLoginBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityLoginBinding5.phoneEditText.setError(getString(R.string.error_message_phone_number));
                ActivityLoginBinding activityLoginBinding6 = this.binding;
                if (activityLoginBinding6 != null) {
                    activityLoginBinding6.phoneEditText.requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            ActivityLoginBinding activityLoginBinding7 = this.binding;
            if (activityLoginBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A stale phone error from an earlier attempt is cleared only once the phone passes.
            activityLoginBinding7.phoneEditText.setError(null);
            boolean z = true;
            // Only length zero counts as empty, and the password is not trimmed, so a password of
            // spaces passes this check and is sent as typed.
            if (obj2.length() != 0) {
                z = false;
            }
            if (z) {
                ActivityLoginBinding activityLoginBinding8 = this.binding;
                if (activityLoginBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityLoginBinding8.passwordEditText.setError(getString(R.string.error_message_password_empty));
                ActivityLoginBinding activityLoginBinding9 = this.binding;
                if (activityLoginBinding9 != null) {
                    activityLoginBinding9.passwordEditText.requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            ActivityLoginBinding activityLoginBinding10 = this.binding;
            if (activityLoginBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityLoginBinding10.passwordEditText.setError(null);
            ActivityLoginBinding activityLoginBinding11 = this.binding;
            if (activityLoginBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText editText = activityLoginBinding11.passwordEditText;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.passwordEditText");
            // Hides the keyboard, using the password field, before the request starts.
            UiUtils.hideKeyboard(editText, this);
            LoginViewModel viewModel = getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(obj, "emailOrPhone");
            // Loading is set on loginResult before the call is enqueued, so the observer
            // registered in onCreate sees Loading ahead of any result for this request.
            viewModel.loginResult.setValue(ApiResult.Loading.INSTANCE);
            JsonObject requestParams = new JsonObject();
            // The trimmed phone value is sent under the "email" key, matching the "emailOrPhone"
            // name checked just above.
            requestParams.addProperty("email", obj);
            requestParams.addProperty("password", obj2);
            // enqueue runs the call asynchronously; this method returns at once and any outcome
            // reaches the UI only through LoginCallback, which is given the view model.
            viewModel.apiService.login(requestParams).enqueue(new LoginCallback(viewModel));
            return;
        }
        // OTP path: the password is never read here, since onCreate hides its layout when this
        // flag is on.
        if (AppUtils.isValidPhone(obj)) {
            ActivityLoginBinding activityLoginBinding12 = this.binding;
            if (activityLoginBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityLoginBinding12.phoneEditText.setError(null);
            ActivityLoginBinding activityLoginBinding13 = this.binding;
            if (activityLoginBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText editText2 = activityLoginBinding13.passwordEditText;
            Intrinsics.checkNotNullExpressionValue(editText2, "binding.passwordEditText");
            UiUtils.hideKeyboard(editText2, this);
            // Sends only the trimmed phone number; the OTP result arrives on loginOtpResult, which
            // onCreate observes.
            getViewModel().sendOtp(obj);
            return;
        }
        // An invalid phone in OTP mode gets the same error and focus handling as in the password
        // path.
        ActivityLoginBinding activityLoginBinding14 = this.binding;
        if (activityLoginBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityLoginBinding14.phoneEditText.setError(getString(R.string.error_message_phone_number));
        ActivityLoginBinding activityLoginBinding15 = this.binding;
        if (activityLoginBinding15 != null) {
            activityLoginBinding15.phoneEditText.requestFocus();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ImageView imageView;
        Guideline guideline;
        Guideline guideline2;
        ImageView imageView2;
        LinearLayout linearLayout;
        LinearLayout linearLayout2;
        AppCompatButton appCompatButton;
        EditText editText;
        LinearLayout linearLayout3;
        EditText editText2;
        AppCompatButton appCompatButton2;
        InteractiveTextView interactiveTextView;
        TextView textView;
        super.onCreate(bundle);
        // Inflates with no parent and without attaching; setContentView attaches the root below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_login, (ViewGroup) null, false);
        // i always holds the id being looked up, so if a lookup fails the error message can name
        // that view.
        int i = R.id.agreeTermsCheckbox;
        CheckBox checkBox = (CheckBox) AppUtils.findViewByIdRecursive(inflate, i);
        // The views are looked up one at a time and the chain stops at the first null. For
        // example, if phoneEditText is missing, i holds R.id.phoneEditText and the exception below
        // names it.
        if (checkBox != null && (imageView = (ImageView) AppUtils.findViewByIdRecursive(inflate, (i = R.id.bannerHomeServices))) != null && (guideline = (Guideline) AppUtils.findViewByIdRecursive(inflate, (i = R.id.guideline4))) != null && (guideline2 = (Guideline) AppUtils.findViewByIdRecursive(inflate, (i = R.id.guideline5))) != null && (imageView2 = (ImageView) AppUtils.findViewByIdRecursive(inflate, (i = R.id.imageView2))) != null && (linearLayout = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, (i = R.id.linearLayout2))) != null && (linearLayout2 = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, (i = R.id.linearLayout3))) != null && (appCompatButton = (AppCompatButton) AppUtils.findViewByIdRecursive(inflate, (i = R.id.loginButton))) != null && (editText = (EditText) AppUtils.findViewByIdRecursive(inflate, (i = R.id.passwordEditText))) != null && (linearLayout3 = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, (i = R.id.passwordLayout))) != null && (editText2 = (EditText) AppUtils.findViewByIdRecursive(inflate, (i = R.id.phoneEditText))) != null && (appCompatButton2 = (AppCompatButton) AppUtils.findViewByIdRecursive(inflate, (i = R.id.signUpButton))) != null && (interactiveTextView = (InteractiveTextView) AppUtils.findViewByIdRecursive(inflate, (i = R.id.termsPrivacyPolicy))) != null && (textView = (TextView) AppUtils.findViewByIdRecursive(inflate, (i = R.id.textView))) != null) {
            // The root is cast to ConstraintLayout, so the layout's root view must be of that
            // type.
            this.binding = new ActivityLoginBinding((ConstraintLayout) inflate, checkBox, guideline, imageView2, linearLayout, appCompatButton, editText, linearLayout3, editText2, appCompatButton2, interactiveTextView, textView);
            setContentView((ConstraintLayout) inflate);
            ActivityLoginBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Both buttons share this activity as their listener, and onClick tells them apart by
            // id.
            binding.loginButton.setOnClickListener(this);
            ActivityLoginBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.signUpButton.setOnClickListener(this);
            // With OTP login the password field is not used
            if (FeatureFlags.otpLogin) {
                ActivityLoginBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hiding the layout, not only the field, keeps the password row and anything
                // grouped with it out of view in OTP mode.
                LinearLayout linearLayout4 = binding3.passwordLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.passwordLayout");
                UiUtils.hide(linearLayout4);
            } else {
                ActivityLoginBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout5 = binding4.passwordLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout5, "binding.passwordLayout");
                UiUtils.show(linearLayout5);
            }
            ActivityLoginBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The terms checkbox gets its own change listener built with this activity.
            binding5.agreeTermsCheckbox.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
            // Both observers use this activity as lifecycle owner, so they receive updates only
            // while it is started and are removed when it is destroyed.
            getViewModel().loginResult.observe(this, new ListenerDispatcher(this, 11));
            getViewModel().loginOtpResult.observe(this, new CallbackHandler(this, 11));
            ActivityLoginBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The plain message is set first, because InteractiveTextMaker is built on the view
            // after the text is in place.
            binding6.termsPrivacyPolicy.setText(getString(R.string.message_agree_tos_and_policy));
            ActivityLoginBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            InteractiveTextView interactiveTextView2 = binding7.termsPrivacyPolicy;
            Intrinsics.checkNotNullExpressionValue(interactiveTextView2, "binding.termsPrivacyPolicy");
            Context context = interactiveTextView2.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "textView.context");
            // Link color, underline and span-click handler are all set on the maker before
            // initialize() is called last.
            InteractiveTextMaker interactiveTextMaker = new InteractiveTextMaker(interactiveTextView2);
            interactiveTextMaker.setTextColor(ColorResolver.getColor(this, R.color.text_color_links));
            interactiveTextMaker.underlined = true;
            interactiveTextMaker.onSpanClick = new TermsSpanClickListener(this);
            interactiveTextMaker.initialize();
            return;
        }
        // Reached only when a required view is missing; getResourceName turns the failing id in i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Supplies the activity's default ViewModelProvider.Factory to ViewModelLazy, which invokes it
     * only when the view model is first requested.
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
     * Supplies the activity's ViewModelStore, which keeps the view model across configuration
     * changes until the activity is finished.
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

    /**
     * Supplies the default creation extras, again only when the lazy delegate first resolves.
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
}
