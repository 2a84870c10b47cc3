/*
 * Holds the rating sheet's views: a close icon, a comment field, a continue button and five rating
 * views inside a CoordinatorLayout root. The constructor only stores them, and getRoot returns the
 * root.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Views of bottom_sheet_rating_and_review: the five emoji rating buttons, the comment field and
 * the close and continue buttons. RatingBottomSheet looks the views up itself.
 */
public final class RatingBinding {
    public final CoordinatorLayout rootView;
    public final ImageView closeIcon;
    public final AppCompatEditText commentEditText;
    public final AppCompatButton continueButton;
    /**
     * rating1 is typed as ImageView while rating2 to rating5 are ImageButton, so code that treats
     * all five alike must use their common type, ImageView.
     */
    public final ImageView rating1;
    public final ImageButton rating2;
    public final ImageButton rating3;
    public final ImageButton rating4;
    public final ImageButton rating5;

    /**
     * The rating views are passed in order from one to five, and their positions must match
     * because rating2 to rating5 share a type.
     */
    public RatingBinding(CoordinatorLayout rootView, ImageView closeIcon, AppCompatEditText commentEditText, AppCompatButton continueButton, ImageView rating1, ImageButton rating2, ImageButton rating3, ImageButton rating4, ImageButton rating5) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.commentEditText = commentEditText;
        this.continueButton = continueButton;
        this.rating1 = rating1;
        this.rating2 = rating2;
        this.rating3 = rating3;
        this.rating4 = rating4;
        this.rating5 = rating5;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
