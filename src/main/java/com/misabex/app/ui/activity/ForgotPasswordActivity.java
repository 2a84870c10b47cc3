/*
 * Lets a user ask for a password reset by email. onCreate inflates the layout, builds the
 * ActionBinder, sets up the root view, wires the submit button to this activity and observes the
 * view model's forgotPasswordResult. onClick validates the typed address; if it passes, it sets
 * that result to Loading and sends the request with a callback that holds the view model. The view
 * model is built lazily from the three provider objects created over this activity.
 */
package com.misabex.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.textfield.TextInputEditText;
import com.misabex.app.model.ApiResult;
import com.misabex.app.viewModel.ForgotPasswordViewModel;

import app.callbacks2.ListenerDispatcher;
import app.callbacks3.ForgotPasswordCallback;
import app.ui.UiUtils;

import com.google.gson.JsonObject;


import in.misabex.app.R;

import java.util.Objects;

import base.ActivityExtensions;
import base.BaseActivity;

import bindings.ActionBinder;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener {
    public static final int STABLE_FLAGS = 0;

    public static final int INITIAL_VALUE = 0;

    public ActionBinder binding;

    /**
     * ViewModelLazy resolves the ForgotPasswordViewModel on the first getValue, using the store,
     * factory and creation extras from the three providers, and returns that same instance
     * afterwards.
     */
    public final ViewModelLazy<ForgotPasswordViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));

    /**
     * Acts only when the clicked view's id equals the submit button's id; a null view or any other
     * id returns with no effect. The binding must already be set by onCreate, otherwise an
     * uninitialized-property exception is thrown.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;
        ActionBinder actionBinder = this.binding;
        if (actionBinder != null) {
            if (clickedId != null && clickedId.intValue() == ((AppCompatButton) actionBinder.submitButton).getId()) {
                ActionBinder actionBinder2 = this.binding;
                if (actionBinder2 != null) {
                    // String.valueOf turns null text into the string "null", so the value passed
                    // to validation is never null.
                    String email = String.valueOf(((TextInputEditText) actionBinder2.emailEditText).getText());
                    // When AppUtils.isValidEmail returns false, the field shows the invalid-email error and
                    // takes focus, and no request is sent.
                    if (!AppUtils.isValidEmail(email)) {
                        ActionBinder actionBinder3 = this.binding;
                        if (actionBinder3 != null) {
                            TextInputEditText textInputEditText = (TextInputEditText) actionBinder3.emailEditText;
                            textInputEditText.setError(getString(R.string.error_message_invalid_email));
                            ActionBinder actionBinder4 = this.binding;
                            if (actionBinder4 != null) {
                                ((TextInputEditText) actionBinder4.emailEditText).requestFocus();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ForgotPasswordViewModel value = this.viewModel.getValue();
                        Objects.requireNonNull(value);
                        // setValue runs before enqueue, so observers see Loading before any reply
                        // can be delivered.
                        value.forgotPasswordResult.setValue(ApiResult.Loading.INSTANCE);
                        // The request body holds one property named email with the text exactly as
                        // typed, not trimmed.
                        JsonObject params = new JsonObject();
                        params.addProperty("email", email);
                        // enqueue does not wait for the reply; the callback is given the view
                        // model instance that owns forgotPasswordResult.
                        value.customerApiService.forgotPassword(params).enqueue(new ForgotPasswordCallback(value));
                        ActionBinder actionBinder5 = this.binding;
                        if (actionBinder5 != null) {
                            TextInputEditText textInputEditText2 = (TextInputEditText) actionBinder5.emailEditText;
                            Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.emailEditText");
                            // The keyboard is hidden only after a valid submit; the invalid branch
                            // keeps focus on the field instead.
                            UiUtils.hideKeyboard(textInputEditText2, this);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Checks that emailEditText, logoLayout and resetPasswordButton exist in the inflated layout;
     * viewId follows the current lookup, so the exception names the first missing view. The
     * binding is assigned before setContentView and before any listener or observer that reads it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(in.misabex.app.R.layout.activity_forgot_password, null, false);
        int viewId = R.id.emailEditText;
        TextInputEditText textInputEditText = (TextInputEditText) d.a_2.q(inflate, viewId);
        if (textInputEditText != null) {
            viewId = R.id.logoLayout;
            LinearLayout linearLayout = (LinearLayout) d.a_2.q(inflate, viewId);
            if (linearLayout != null) {
                viewId = R.id.resetPasswordButton;
                AppCompatButton appCompatButton = (AppCompatButton) d.a_2.q(inflate, viewId);
                if (appCompatButton != null) {
                    LinearLayout linearLayout2 = (LinearLayout) inflate;
                    this.binding = new ActionBinder(linearLayout2, textInputEditText, linearLayout, appCompatButton, 6);
                    setContentView(this.binding.getRoot());
                    ActionBinder actionBinder = this.binding;
                    if (actionBinder != null) {
                        LinearLayout linearLayout3 = actionBinder.getRoot();
                        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.root");
                        // In the $default form, mask 2 tells setupRootView to use its own default
                        // for the second parameter instead of the null passed here.
                        ActivityExtensions.setupRootView$default(this, linearLayout3, null, 2, null);
                        ActionBinder actionBinder2 = this.binding;
                        if (actionBinder2 != null) {
                            ((AppCompatButton) actionBinder2.submitButton).setOnClickListener(this);
                            // Observing with this activity as owner ties delivery to its
                            // lifecycle; this is also the first getValue, so the view model is
                            // created here.
                            this.viewModel.getValue().forgotPasswordResult.observe(this, new ListenerDispatcher(this, 10));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Reached only if a lookup returned null; the message names that view's resource.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
