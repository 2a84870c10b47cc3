/*
 * Holds the views of either the login or the sign-up layout in one object, so code that needs only
 * the shared phone, password, sign-up button and terms views can use one type. Each constructor
 * fixes kind, fills its own layout's fields and sets every field of the other layout to null.
 * Callers must check kind, or whether a field is null, before reading layout-specific views.
 * getRoot returns rootView for both kinds.
 */
package app.binding;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.misabex.app.ui.interactiveTextMaker.InteractiveTextView;

/**
 * One holder for two layouts. kind 0 is activity_login (LoginActivity), kind 1 is
 * activity_sign_up (SignUpActivity); the fields the other layout lacks stay null.
 */
public final class ActivityLoginBinding {
    // Which layout this holder wraps
    public final int kind;
    /**
     * The root for either kind, typed as ViewGroup because kind 0 roots in a ConstraintLayout and
     * kind 1 in a LinearLayout.
     */
    public final ViewGroup rootView;
    /**
     * The sign-up root. Null for kind 0, whose root is a ConstraintLayout (see rootView).
     */
    public final LinearLayout root;
    /**
     * Shared field typed as EditText so it can take the login EditText or the sign-up
     * TextInputEditText, which is an EditText subclass.
     */
    public final EditText phoneEditText;
    public final EditText passwordEditText;
    public final AppCompatButton signUpButton;
    /**
     * Present in both layouts, so it is non-null for either kind.
     */
    public final InteractiveTextView termsPrivacyPolicy;

    // activity_login only
    public final CheckBox agreeTermsCheckbox;
    public final Guideline guideline4;
    public final ImageView imageView2;
    public final LinearLayout linearLayout2;
    public final AppCompatButton loginButton;
    public final LinearLayout passwordLayout;
    public final TextView textView;

    // activity_sign_up only
    public final CheckBox agreeTermsRadioButton;
    public final TextInputEditText emailEditText;
    public final TextInputEditText firstNameEditText;
    public final TextInputEditText lastNameEditText;
    public final TextInputEditText referralCodeEditText;
    public final TextView signIn;
    public final TextView textView2;

    /**
     * Kind 0: activity_login.
     */
    public ActivityLoginBinding(ConstraintLayout rootView, CheckBox agreeTermsCheckbox, Guideline guideline4, ImageView imageView2, LinearLayout linearLayout2, AppCompatButton loginButton, EditText passwordEditText, LinearLayout passwordLayout, EditText phoneEditText, AppCompatButton signUpButton, InteractiveTextView termsPrivacyPolicy, TextView textView) {
        this.kind = 0;
        this.rootView = rootView;
        // Only kind 1 exposes a LinearLayout root, so kind 0 leaves it null.
        this.root = null;
        this.agreeTermsCheckbox = agreeTermsCheckbox;
        this.guideline4 = guideline4;
        this.imageView2 = imageView2;
        this.linearLayout2 = linearLayout2;
        this.loginButton = loginButton;
        this.passwordEditText = passwordEditText;
        this.passwordLayout = passwordLayout;
        this.phoneEditText = phoneEditText;
        this.signUpButton = signUpButton;
        this.termsPrivacyPolicy = termsPrivacyPolicy;
        this.textView = textView;
        // The sign-up-only views have no counterpart in this layout and are nulled so that every
        // final field is assigned.
        this.agreeTermsRadioButton = null;
        this.emailEditText = null;
        this.firstNameEditText = null;
        this.lastNameEditText = null;
        this.referralCodeEditText = null;
        this.signIn = null;
        this.textView2 = null;
    }

    /**
     * Kind 1: activity_sign_up.
     */
    public ActivityLoginBinding(LinearLayout rootView, CheckBox agreeTermsRadioButton, TextInputEditText emailEditText, TextInputEditText firstNameEditText, TextInputEditText lastNameEditText, TextInputEditText passwordEditText, TextInputEditText phoneEditText, TextInputEditText referralCodeEditText, TextView signIn, AppCompatButton signUpButton, InteractiveTextView termsPrivacyPolicy, TextView textView2) {
        this.kind = 1;
        this.rootView = rootView;
        // Both root fields point at the same LinearLayout for kind 1.
        this.root = rootView;
        this.agreeTermsRadioButton = agreeTermsRadioButton;
        this.emailEditText = emailEditText;
        this.firstNameEditText = firstNameEditText;
        this.lastNameEditText = lastNameEditText;
        // The TextInputEditText arguments widen into the shared EditText fields.
        this.passwordEditText = passwordEditText;
        this.phoneEditText = phoneEditText;
        this.referralCodeEditText = referralCodeEditText;
        this.signIn = signIn;
        this.signUpButton = signUpButton;
        this.termsPrivacyPolicy = termsPrivacyPolicy;
        this.textView2 = textView2;
        // Login-only views are nulled; reading them on a kind 1 holder yields null.
        this.agreeTermsCheckbox = null;
        this.guideline4 = null;
        this.imageView2 = null;
        this.linearLayout2 = null;
        this.loginButton = null;
        this.passwordLayout = null;
        this.textView = null;
    }

    /**
     * Works for both kinds, unlike root, which is null for kind 0.
     */
    public ViewGroup getRoot() {
        return rootView;
    }
}
