/*
 * Shows a bottom-sheet dialog where the user picks one of five emoji ratings, optionally writes a
 * comment, and submits both to a shared static listener. onCreateView inflates the layout and
 * builds the binding. onViewCreated then registers this sheet as the click listener on the close
 * icon, the continue button and the five rating views, and onClick routes each tap. A rating tap
 * goes through updateRatingStars, which records selectedRating, reveals the comment field and
 * swaps the icons; continue dismisses the sheet and passes the rating and comment on.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.address.BaseBottomSheet;
import app.binding.RatingBinding;
import app.ui.UiUtils;
import app.util.AppUtils;

import listeners.RatingListener;

import in.misabex.app.R;

public final class RatingBottomSheet extends BaseBottomSheet implements View.OnClickListener {

	/**
	 * Set in onCreateDialog from the dialog the superclass creates.
	 */
	public BottomSheetDialog bottomSheetDialog;

	/**
	 * Holds 1 to 5 once a rating view is tapped, and 0 until then.
	 */
	public int selectedRating;

	/**
	 * Built in onCreateView; onViewCreated and every click handler read it, so onCreateView must
	 * have succeeded first.
	 */
	public RatingBinding binding;

	/**
	 * Static, so it is shared by every instance of the sheet; it must be set before continue is
	 * tapped or the submission is not delivered.
	 */
	public static RatingListener ratingListener;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Inflated without a parent; the root must be a CoordinatorLayout because it is cast to
		// one below.
		View view = getLayoutInflater().inflate(R.layout.bottom_sheet_rating_and_review, null, false);

		// vId is reassigned before each lookup, so when a lookup returns null it still holds the
		// ID that failed and the exception below names that resource. Views are looked up in a
		// fixed order: close icon, comment field, continue button, then ratings 1 to 5.
		int vId = R.id.closeIcon;
		ImageView closeIcon = (ImageView) AppUtils.findViewByIdRecursive(view, vId);
		if (closeIcon != null) {
			vId = R.id.commentEditText;
			AppCompatEditText commentEditText = (AppCompatEditText) AppUtils.findViewByIdRecursive(view, vId);
			if (commentEditText != null) {
				vId = R.id.continueButton;
				AppCompatButton continueButton = (AppCompatButton) AppUtils.findViewByIdRecursive(view, vId);
				if (continueButton != null) {
					vId = R.id.rating1;
					ImageView rating1 = (ImageView) AppUtils.findViewByIdRecursive(view, vId);
					if (rating1 != null) {
						vId = R.id.rating2;
						ImageButton rating2 = (ImageButton) AppUtils.findViewByIdRecursive(view, vId);
						if (rating2 != null) {
							vId = R.id.rating3;
							ImageButton rating3 = (ImageButton) AppUtils.findViewByIdRecursive(view, vId);
							if (rating3 != null) {
								vId = R.id.rating4;
								ImageButton rating4 = (ImageButton) AppUtils.findViewByIdRecursive(view, vId);
								if (rating4 != null) {
									vId = R.id.rating5;
									ImageButton rating5 = (ImageButton) AppUtils.findViewByIdRecursive(view, vId);
									if (rating5 != null) {
										CoordinatorLayout root = (CoordinatorLayout) view;

										binding = new RatingBinding(root, closeIcon, commentEditText,
												continueButton, rating1, rating2, rating3, rating4, rating5);

										return (View) root;
									}
								}
							}
						}
					}
				}
			}
		}

		// Reached only when a view is missing; for example, if the comment field is absent, vId is
		// R.id.commentEditText and the message names that resource.
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(vId));
		throw new NullPointerException(message);
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		this.bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
		this.bottomSheetDialog.setOnShowListener(new ShowListener(this, 0));

		BottomSheetDialog dialog = this.bottomSheetDialog;

		return (Dialog) dialog;
	}

	@Override
	public final void onClick(View view) {
		// A null view yields a null ID, which matches no branch and falls through to the final
		// return.
		Integer viewId = view != null ? view.getId() : null;

		// Each rating view maps to its position, so a tap on rating3 calls updateRatingStars(3).
		if (viewId == null || viewId != binding.rating1.getId()) {
			if (viewId == null || viewId != binding.rating2.getId()) {
				if (viewId == null || viewId != binding.rating3.getId()) {
					if (viewId != null && viewId == binding.rating4.getId()) {
						updateRatingStars(4);
						return;
					} else if (viewId != null && viewId == binding.rating5.getId()) {
						updateRatingStars(5);
						return;
					} else if (viewId != null && viewId == binding.closeIcon.getId()) {
						// Close dismisses with state loss allowed and submits nothing.
						dismissAllowingStateLoss();
						return;
					} else if (viewId != null && viewId == binding.continueButton.getId()) {
						// dismiss runs before the comment is read. The listener gets selectedRating,
						// which is 0 if no rating was tapped, and the comment text, which may be
						// empty.
						dismiss();
						String comment = String.valueOf(binding.commentEditText.getText());
						RatingListener listener = RatingBottomSheet.ratingListener;
						if (listener != null) {
							listener.submitRating(selectedRating, comment);
						}

						return;
					} else {
						return;
					}
				} else {
					updateRatingStars(3);
					return;
				}
			} else {
				updateRatingStars(2);
				return;
			}
		} else {
			updateRatingStars(1);
		}
		return;
	}

	public final void updateRatingStars(int rating) {
		// 8 is View.GONE. The comment field stays hidden until the first rating tap and then
		// slides up over 500 ms from an offset of its current height; later taps find it visible
		// and skip the animation.
		if (binding.commentEditText.getVisibility() == 8) {
			View view = binding.commentEditText;
			Animation slideUpAnimation = new TranslateAnimation(0.0F, 0.0F, view.getHeight(), 0.0F);
			slideUpAnimation.setDuration(500L);
			view.setVisibility(View.VISIBLE);
			view.startAnimation(slideUpAnimation);
		}
		// Every call enables continue, including a rating outside 1 to 5, which changes neither
		// selectedRating nor the icons.
		binding.continueButton.setEnabled(true);
		// Each case shows the selected drawable at the chosen position and the plain drawable at
		// the other four, so one icon is highlighted; rating 4, for example, gives plain 1, 2, 3
		// and 5 and selected 4.
		switch (rating) {
			case 1:
				selectedRating = 1;
				Context context = getContext();
				// When the sheet has no context, case 1 still records the rating but leaves the
				// icons unchanged.
				if (context != null) {
					ImageView rating1 = binding.rating1;
					UiUtils.setIcon(rating1, context, R.drawable.ic_emoji_rating_selected_1);
					ImageButton rating2 = binding.rating2;
					UiUtils.setIcon(rating2, context, R.drawable.ic_emoji_rating_2);
					ImageButton rating3 = binding.rating3;
					UiUtils.setIcon(rating3, context, R.drawable.ic_emoji_rating_3);
					ImageButton rating4 = binding.rating4;
					UiUtils.setIcon(rating4, context, R.drawable.ic_emoji_rating_4);
					ImageButton rating5 = binding.rating5;
					UiUtils.setIcon(rating5, context, R.drawable.ic_emoji_rating_5);
					return;
				}
				break;
			case 2:
				selectedRating = 2;

				ImageView rating1 = binding.rating1;
				UiUtils.setIcon(rating1, getContext(), R.drawable.ic_emoji_rating_1);

				ImageButton rating2 = binding.rating2;
				UiUtils.setIcon(rating2, getContext(), R.drawable.ic_emoji_rating_selected_2);

				ImageButton rating3 = binding.rating3;
				UiUtils.setIcon(rating3, getContext(), R.drawable.ic_emoji_rating_3);

				ImageButton rating4 = binding.rating4;
				UiUtils.setIcon(rating4, getContext(), R.drawable.ic_emoji_rating_4);

				ImageButton rating5 = binding.rating5;
				UiUtils.setIcon(rating5, getContext(), R.drawable.ic_emoji_rating_5);
				return;
			case 3:
				selectedRating = 3;

				ImageView rating11 = binding.rating1;
				UiUtils.setIcon(rating11, getContext(), R.drawable.ic_emoji_rating_1);

				ImageButton rating22 = binding.rating2;
				UiUtils.setIcon(rating22, getContext(), R.drawable.ic_emoji_rating_2);

				ImageButton rating32 = binding.rating3;
				UiUtils.setIcon(rating32, getContext(), R.drawable.ic_emoji_rating_selected_3);

				ImageButton rating42 = binding.rating4;
				UiUtils.setIcon(rating42, getContext(), R.drawable.ic_emoji_rating_4);

				ImageButton rating52 = binding.rating5;
				UiUtils.setIcon(rating52, getContext(), R.drawable.ic_emoji_rating_5);
				return;
			case 4:
				selectedRating = 4;

				ImageView rating12 = binding.rating1;
				UiUtils.setIcon(rating12, getContext(), R.drawable.ic_emoji_rating_1);

				ImageButton rating23 = binding.rating2;
				UiUtils.setIcon(rating23, getContext(), R.drawable.ic_emoji_rating_2);

				ImageButton rating33 = binding.rating3;
				UiUtils.setIcon(rating33, getContext(), R.drawable.ic_emoji_rating_3);

				ImageButton rating43 = binding.rating4;
				UiUtils.setIcon(rating43, getContext(), R.drawable.ic_emoji_rating_selected_4);

				ImageButton rating53 = binding.rating5;
				UiUtils.setIcon(rating53, getContext(), R.drawable.ic_emoji_rating_5);

				return;
			case 5:
				selectedRating = 5;

				ImageView rating13 = binding.rating1;
				UiUtils.setIcon(rating13, getContext(), R.drawable.ic_emoji_rating_1);

				ImageButton rating24 = binding.rating2;
				UiUtils.setIcon(rating24, getContext(), R.drawable.ic_emoji_rating_2);

				ImageButton rating34 = binding.rating3;
				UiUtils.setIcon(rating34, getContext(), R.drawable.ic_emoji_rating_3);

				ImageButton rating44 = binding.rating4;
				UiUtils.setIcon(rating44, getContext(), R.drawable.ic_emoji_rating_4);

				ImageButton rating54 = binding.rating5;
				UiUtils.setIcon(rating54, getContext(), R.drawable.ic_emoji_rating_selected_5);
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// Runs after onCreateView, so binding is already set; all seven views share this sheet's
		// onClick.
		RatingBinding binding = this.binding;
		binding.closeIcon.setOnClickListener(this);
		binding.continueButton.setOnClickListener(this);
		binding.rating1.setOnClickListener(this);
		binding.rating2.setOnClickListener(this);
		binding.rating3.setOnClickListener(this);
		binding.rating4.setOnClickListener(this);
		binding.rating5.setOnClickListener(this);
	}
}
