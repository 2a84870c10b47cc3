/*
 * Collects sign-up details and passes them to SignUpViewModel. onCreate looks up each view of
 * activity_sign_up by id, builds an ActivityLoginBinding from them, prepares the root view and a
 * clickable terms text, wires the sign-in link, sign-up button and terms checkbox, and observes
 * generateOtpResult. onClick either treats the sign-in link as a back press, or checks first name,
 * email and phone in that order. It marks and focuses the first field that fails, and calls signUp
 * only when all checks pass. The view model is resolved lazily through the three providers built
 * in the constructor.
 */
package com.misabex.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ActivityLoginBinding;
import app.observers.ResultObserver;
import app.util.AppUtils;

import compat.ColorResolver;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.misabex.app.ui.interactiveTextMaker.InteractiveTextView;
import com.misabex.app.viewModel.SignUpViewModel;

import text.StringUtils;


import interactivetext.InteractiveTextMaker;

import base.ActivityExtensions;
import common.AgreeTermsListener;
import base.BaseActivity;
import base.TermsSpanClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SignUpActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned once in onCreate; every use rereads the field and throws an uninitialised-property
     * exception if onCreate has not run yet.
     */
    public ActivityLoginBinding binding;
    /**
     * The latest input values, overwritten on each sign-up click that gets far enough to read
     * them; they start as empty strings set in the constructor.
     */
    public String name;
    public String lastName;
    /**
     * Unlike the names and email, the phone is stored exactly as typed, with no trimming, before
     * it is validated.
     */
    public String phoneNumber;
    public String email;
    public String referralCode;
    /**
     * On the first getValue() it gets SignUpViewModel from this activity's ViewModelStore through
     * the providers, then returns that same instance to onCreate and onClick.
     */
    public final ViewModelLazy viewModel;

    @Override
    public void onClick(View view) {
        // A null view yields a null id, which fails both id checks below, so nothing happens.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        ActivityLoginBinding activityLoginBinding = this.binding;
        if (activityLoginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (valueOf == null || valueOf.intValue() != activityLoginBinding.signIn.getId()) {
            ActivityLoginBinding activityLoginBinding2 = this.binding;
            if (activityLoginBinding2 != null) {
                // Only the sign-up button starts validation; clicks on any other view are ignored.
                if (valueOf != null && valueOf.intValue() == activityLoginBinding2.signUpButton.getId()) {
                    ActivityLoginBinding activityLoginBinding3 = this.binding;
                    if (activityLoginBinding3 != null) {
                        // The first name is trimmed before the empty check, so whitespace-only
                        // input such as "   " becomes "" and is rejected.
                        this.name = StringUtils.trim(String.valueOf(((TextInputEditText) activityLoginBinding3.firstNameEditText).getText())).toString();
                        // obj2 receives the field that failed validation. Every failing branch
                        // assigns it, and all of them meet at the single requestFocus call after
                        // the chain.
                        Object obj2;
                        if (this.name.length() == 0) {
                            ActivityLoginBinding activityLoginBinding4 = this.binding;
                            if (activityLoginBinding4 != null) {
                                ((TextInputEditText) activityLoginBinding4.firstNameEditText).setError(getString(in.misabex.app.R.string.error_message_empty_name));
                                // For an empty first name, only the first-name error is shown;
                                // last name, email and phone are not read, so their fields keep
                                // the values from the previous click.
                                activityLoginBinding = this.binding;
                                if (activityLoginBinding != null) {
                                    obj2 = activityLoginBinding.firstNameEditText;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            activityLoginBinding2 = this.binding;
                            if (activityLoginBinding2 != null) {
                                // The last name is read only after the first name passes, and is
                                // stored whatever its content.
                                this.lastName = StringUtils.trim(String.valueOf(((TextInputEditText) activityLoginBinding2.lastNameEditText).getText())).toString();
                                activityLoginBinding3 = this.binding;
                                if (activityLoginBinding3 != null) {
                                    this.email = StringUtils.trim(String.valueOf(((TextInputEditText) activityLoginBinding3.emailEditText).getText())).toString();
                                    // Validates the e-mail address.
                                    if (!AppUtils.isValidEmail(this.email)) {
                                        // For an invalid email, the error goes on the email field
                                        // and it is chosen for focus; the phone is not read on
                                        // this path.
                                        ActivityLoginBinding activityLoginBinding4 = this.binding;
                                        if (activityLoginBinding4 != null) {
                                            ((TextInputEditText) activityLoginBinding4.emailEditText).setError(getString(in.misabex.app.R.string.error_message_invalid_email));
                                            ActivityLoginBinding activityLoginBinding5 = this.binding;
                                            if (activityLoginBinding5 != null) {
                                                obj2 = activityLoginBinding5.emailEditText;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        // The phone is read only once the name and email have both
                                        // passed.
                                        ActivityLoginBinding activityLoginBinding4 = this.binding;
                                        if (activityLoginBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        this.phoneNumber = String.valueOf(((TextInputEditText) activityLoginBinding4.phoneEditText).getText());
                                        // Validates the phone number.
                                        if (AppUtils.isValidPhone(this.phoneNumber)) {
                                            // All three checks passed. For example, name "Ann", a
                                            // valid email and a valid phone reach this branch,
                                            // read the referral code and call signUp.
                                            ActivityLoginBinding activityLoginBinding5 = this.binding;
                                            if (activityLoginBinding5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The referral code is read only on the fully valid
                                            // path, untrimmed.
                                            this.referralCode = String.valueOf(((TextInputEditText) activityLoginBinding5.referralCodeEditText).getText());
                                            ((SignUpViewModel) this.viewModel.getValue()).signUp(this.name, this.lastName, this.email, this.phoneNumber, this.phoneNumber);
                                            // Returns so the requestFocus call below runs only
                                            // after a failed check.
                                            return;
                                        }
                                        // The phone failed isValidPhone, so the error and focus go
                                        // to the phone field. For example, " 123" is checked with
                                        // its leading space, because it was never trimmed.
                                        activityLoginBinding2 = this.binding;
                                        if (activityLoginBinding2 != null) {
                                            ((TextInputEditText) activityLoginBinding2.phoneEditText).setError(getString(in.misabex.app.R.string.error_message_phone_number));
                                            ActivityLoginBinding activityLoginBinding6 = this.binding;
                                            if (activityLoginBinding6 != null) {
                                                obj2 = activityLoginBinding6.phoneEditText;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        ((TextInputEditText) obj2).requestFocus();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // The sign-in link is handled as a back press rather than by starting another
            // activity.
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and attached later by setContentView.
        View inflate = getLayoutInflater().inflate(in.misabex.app.R.layout.activity_sign_up, null, false);
        // i always holds the id currently being looked up. If any lookup returns null, the nesting
        // exits and the exception after it names that id.
        int i = in.misabex.app.R.id.agreeTermsRadioButton;
        // Each lookup is nested inside the previous one's null check, so the first missing view
        // stops all later lookups.
        CheckBox checkBox = (CheckBox) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.agreeTermsRadioButton);
        if (checkBox != null) {
            i = in.misabex.app.R.id.emailEditText;
            TextInputEditText textInputEditText = (TextInputEditText) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.emailEditText);
            if (textInputEditText != null) {
                i = in.misabex.app.R.id.firstNameEditText;
                TextInputEditText textInputEditText2 = (TextInputEditText) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.firstNameEditText);
                if (textInputEditText2 != null) {
                    i = in.misabex.app.R.id.lastNameEditText;
                    TextInputEditText textInputEditText3 = (TextInputEditText) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.lastNameEditText);
                    if (textInputEditText3 != null) {
                        // linearLayout, loginTextView and passowrdLayout are only checked for
                        // presence. They are not passed to the binding, but a missing one still
                        // aborts onCreate.
                        i = in.misabex.app.R.id.linearLayout;
                        LinearLayout linearLayout = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.linearLayout);
                        if (linearLayout != null) {
                            i = in.misabex.app.R.id.loginTextView;
                            ImageView imageView = (ImageView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.loginTextView);
                            if (imageView != null) {
                                i = in.misabex.app.R.id.passowrdLayout;
                                TextInputLayout textInputLayout = (TextInputLayout) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.passowrdLayout);
                                if (textInputLayout != null) {
                                    i = in.misabex.app.R.id.passwordEditText;
                                    TextInputEditText textInputEditText4 = (TextInputEditText) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.passwordEditText);
                                    if (textInputEditText4 != null) {
                                        i = in.misabex.app.R.id.phoneEditText;
                                        TextInputEditText textInputEditText5 = (TextInputEditText) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.phoneEditText);
                                        if (textInputEditText5 != null) {
                                            i = in.misabex.app.R.id.referralCodeEditText;
                                            TextInputEditText textInputEditText6 = (TextInputEditText) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.referralCodeEditText);
                                            if (textInputEditText6 != null) {
                                                i = in.misabex.app.R.id.signIn;
                                                TextView textView = (TextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.signIn);
                                                if (textView != null) {
                                                    i = in.misabex.app.R.id.signUpButton;
                                                    AppCompatButton appCompatButton = (AppCompatButton) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.signUpButton);
                                                    if (appCompatButton != null) {
                                                        i = in.misabex.app.R.id.termsPrivacyPolicy;
                                                        InteractiveTextView interactiveTextView = (InteractiveTextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.termsPrivacyPolicy);
                                                        if (interactiveTextView != null) {
                                                            i = in.misabex.app.R.id.textView2;
                                                            TextView textView2 = (TextView) AppUtils.findViewByIdRecursive(inflate, in.misabex.app.R.id.textView2);
                                                            if (textView2 != null) {
                                                                // The layout root must be a LinearLayout; any other
                                                                // root type fails this cast with a
                                                                // ClassCastException.
                                                                LinearLayout rootLayout = (LinearLayout) inflate;
                                                                // Built from the root and the eleven views found
                                                                // above, in the order the binding's constructor
                                                                // expects. The password field is passed in, but
                                                                // onClick never reads it.
                                                                this.binding = new ActivityLoginBinding(rootLayout, checkBox, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, textInputEditText5, textInputEditText6, textView, appCompatButton, interactiveTextView, textView2);
                                                                setContentView(rootLayout);
                                                                ActivityLoginBinding activityLoginBinding = this.binding;
                                                                if (activityLoginBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                LinearLayout root = activityLoginBinding.root;
                                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                // A Kotlin default-argument bridge: the null and
                                                                // mask 2 leave the omitted parameter at its declared
                                                                // default.
                                                                ActivityExtensions.setupRootView$default(this, root, null, 2, null);
                                                                ActivityLoginBinding activityLoginBinding2 = this.binding;
                                                                if (activityLoginBinding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The agreement text is placed on the view first;
                                                                // the InteractiveTextMaker built next wraps this
                                                                // same view.
                                                                activityLoginBinding2.termsPrivacyPolicy.setText(getString(in.misabex.app.R.string.message_agree_tos_and_policy));
                                                                activityLoginBinding2 = this.binding;
                                                                if (activityLoginBinding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                InteractiveTextView interactiveTextView2 = activityLoginBinding2.termsPrivacyPolicy;
                                                                Intrinsics.checkNotNullExpressionValue(interactiveTextView2, "binding.termsPrivacyPolicy");
                                                                Context context = interactiveTextView2.getContext();
                                                                Intrinsics.checkNotNullExpressionValue(context, "textView.context");
                                                                // The colour, underline and span click handler are
                                                                // all assigned before initialize() is called last.
                                                                InteractiveTextMaker interactiveTextMaker = new InteractiveTextMaker(interactiveTextView2);
                                                                interactiveTextMaker.setTextColor(ColorResolver.getColor(this, in.misabex.app.R.color.text_color_links));
                                                                interactiveTextMaker.underlined = true;
                                                                interactiveTextMaker.onSpanClick = new TermsSpanClickListener(this);
                                                                interactiveTextMaker.initialize();
                                                                activityLoginBinding2 = this.binding;
                                                                if (activityLoginBinding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The sign-in link and the sign-up button share this
                                                                // activity as their listener; onClick separates them
                                                                // by id.
                                                                activityLoginBinding2.signIn.setOnClickListener(this);
                                                                activityLoginBinding2 = this.binding;
                                                                if (activityLoginBinding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                activityLoginBinding2.signUpButton.setOnClickListener(this);
                                                                activityLoginBinding2 = this.binding;
                                                                if (activityLoginBinding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // Checkbox changes go to AgreeTermsListener; onClick
                                                                // itself never reads the checkbox.
                                                                activityLoginBinding2.agreeTermsRadioButton.setOnCheckedChangeListener(new AgreeTermsListener(this));
                                                                ((SignUpViewModel) this.viewModel.getValue()).generateOtpResult.observe(this, new ResultObserver(this, 15));
                                                                // Normal exit. Code after the nesting runs only when
                                                                // some lookup returned null.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without phoneEditText stops with i equal to R.id.phoneEditText, so
        // the message ends with that id's resource name.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    public SignUpActivity() {
        super();
        // All input fields start as empty strings, so they are non-null before the first click
        // fills them.
        String str = "";
        this.name = str;
        this.lastName = str;
        this.phoneNumber = str;
        this.email = str;
        this.referralCode = str;
        // Nothing is created here. ViewModelLazy queries the store, factory and extras providers
        // when viewModel.getValue() is first called, which happens in onCreate before any click.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SignUpViewModel.class), new StoreProvider(this), new FactoryProvider(this), new ExtrasProvider(this));
    }
}
