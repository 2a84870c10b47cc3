/*
 * Holds view references for two different screen layouts under one set of field names and has no
 * binding logic of its own. Each constructor only assigns fields, and which one a caller used
 * decides the concrete types behind them. Fields whose views differ between the two layouts are
 * typed as View, so callers must cast them to the type their constructor supplied.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ScreenBinding {
    public final TextView actionButton;

    /**
     * A TextView from the first constructor and a Guideline from the second.
     */
    public final View actionText;

    /**
     * A TextView in the first layout and the ConstraintLayout root in the second.
     */
    public final View container;

    public final LinearLayout contentLayout;

    public final View formLayout;

    public final LinearLayout footerLayout;

    public final LinearLayout headerLayout;

    /**
     * A LinearProgressIndicator from the first constructor and an ImageView from the second.
     */
    public final View iconView;

    public final View inputView;

    public final RecyclerView itemsList;

    public final ProgressBar loadingIndicator;

    public final TextView titleText;

    public final TextView statusText;

    public final TextView subtitleText;

    /**
     * Fills the layout where container is a TextView, formLayout a CheckBox and inputView an
     * EditText.
     */
    public ScreenBinding(LinearLayout headerLayout, TextView titleText, LinearProgressIndicator iconView, TextView subtitleText, TextView statusText, TextView container, CheckBox formLayout, EditText inputView, RecyclerView itemsList, TextView actionText, LinearLayout contentLayout, ProgressBar loadingIndicator, LinearLayout footerLayout, TextView actionButton) {
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.container = container;
        this.formLayout = formLayout;
        this.inputView = inputView;
        this.itemsList = itemsList;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.loadingIndicator = loadingIndicator;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
    }

    /**
     * Fills the layout rooted at a ConstraintLayout, where formLayout is a LinearLayout, inputView
     * an ImageView and actionButton an AppCompatButton, which still fits the TextView field.
     */
    public ScreenBinding(ConstraintLayout container, LinearLayout headerLayout, LinearLayout contentLayout, Guideline actionText, AppCompatButton actionButton, ImageView iconView, ProgressBar loadingIndicator, TextView titleText, TextView subtitleText, LinearLayout footerLayout, TextView statusText, RecyclerView itemsList, LinearLayout formLayout, ImageView inputView) {
        this.container = container;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.actionText = actionText;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.loadingIndicator = loadingIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.statusText = statusText;
        this.itemsList = itemsList;
        this.formLayout = formLayout;
        this.inputView = inputView;
    }
}
