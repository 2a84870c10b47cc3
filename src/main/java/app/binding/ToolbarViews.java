/*
 * Holds the views of three different layouts in one class, with kind recording which constructor
 * filled it. Kind 2 is a constraint layout with a guideline, logo and list; kind 0 is a linear
 * layout with links, address labels and a categories list; kind 1 is a form with a field holder,
 * inputs and a spinner. Fields are typed broadly so each shape fits, and readers must check kind
 * before casting.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.FormFieldHolder;

public class ToolbarViews {
    // Which layout variant this holder wraps
    public final int kind;
    public final ViewGroup root;
    public final View containerView;
    public final Object logoView;
    public final View loadingView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView captionView;
    public final ViewGroup recyclerView;
    public final View footerView;

    public ToolbarViews(ConstraintLayout rootView, TextView titleTextView, TextView footerTextView, Guideline saveFieldsButton, ImageView logoImageView, ProgressBar loadingView, RecyclerView footerContainer, TextView footerTextView2, View footerLinkTextView) {
        this.kind = 2;
        this.root = rootView;
        this.titleView = titleTextView;
        this.subtitleView = footerTextView;
        // Kind 2 stores the guideline in containerView, the list in recyclerView and the second
        // footer text in captionView.
        this.containerView = saveFieldsButton;
        this.logoView = logoImageView;
        this.loadingView = loadingView;
        this.recyclerView = footerContainer;
        this.captionView = footerTextView2;
        this.footerView = footerLinkTextView;
    }

    public ToolbarViews(LinearLayout rootView, ImageView loadingCircle, TextView helpLink, LinearLayout linksContainer, TextView addressLine, TextView addressLabel, RecyclerView categoriesRecycler, TextView categoriesLink, TextView locationLabel) {
        this.kind = 0;
        this.root = rootView;
        this.logoView = loadingCircle;
        this.titleView = helpLink;
        this.containerView = linksContainer;
        this.subtitleView = addressLine;
        this.captionView = addressLabel;
        this.recyclerView = categoriesRecycler;
        // Kind 0 stores the categories link text in loadingView and the loading circle image in
        // logoView.
        this.loadingView = categoriesLink;
        this.footerView = locationLabel;
    }

    public final LinearLayout getRoot() {
        switch (kind) {
            case 0:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    public ToolbarViews(LinearLayout rootView, FormFieldHolder loginButton, TextView authContainer, AppCompatButton versionText, EditText welcomeTitle, LinearLayout welcomeSubtitle, LinearLayout emailInput, TextView signInButton, Spinner phoneInput) {
        this.kind = 1;
        this.root = rootView;
        this.logoView = loginButton;
        this.titleView = authContainer;
        this.captionView = versionText;
        this.loadingView = welcomeTitle;
        this.containerView = welcomeSubtitle;
        this.footerView = emailInput;
        this.subtitleView = signInButton;
        // Kind 1 puts the spinner in recyclerView, the button in captionView, the edit text in
        // loadingView and the field holder in logoView.
        this.recyclerView = phoneInput;
    }
}
