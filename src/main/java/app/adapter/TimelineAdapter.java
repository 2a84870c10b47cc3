/*
 * Draws a vertical booking timeline from a list of TimeLineModel entries, one row per entry.
 * getItemViewType gives each row a line shape from its place in the list, and that shape is handed
 * to the row's TimelineView once, when its holder is created. onBindViewHolder picks the marker
 * icon and colour from the entry's status, shows or hides the date, and sets the message text.
 * applyMarker builds the tinted marker drawable for each status.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.UiUtils;

import bindings.ActionBinder;

import com.github.vipulasri.timelineview.TimelineView;
import com.misabex.app.model.local.TimeLineModel;
import com.misabex.app.model.local.TimeLineOrderStatus;

import compat.ColorResolver;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import in.misabex.app.R;

import java.util.List;
import java.util.Objects;

import views.ViewLookup;

public final class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder> {

    public final List<TimeLineModel> models;
    public ActionBinder binding;

    public TimelineAdapter(List<TimeLineModel> models) {
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 entries, positions 0 to 3 get types 1, 0, 0 and 2. With one entry, position 0
        // gets 3, because the single-item check runs before the first-item default.
        int total = getItemCount();
        // 3: single item, 1: first item, 2: last item, 0: any item in between
        int viewType = 1;
        if (total == 1) {
            viewType = 3;
        } else if (position != 0) {
            viewType = position == total - 1 ? 2 : 0;
        }
        return viewType;
    }

    @NonNull
    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View rootView =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booking_timeline, parent, false);
        // missingId always names the view whose lookup is about to run, so when a lookup returns
        // null it still holds the id of the first missing child.
        int missingId = R.id.text_timeline_date;
        AppCompatTextView dateView =
            (AppCompatTextView) ViewLookup.findChildViewById(rootView, R.id.text_timeline_date);
        if (dateView != null) {
            missingId = R.id.text_timeline_title;
            AppCompatTextView titleView =
                (AppCompatTextView) ViewLookup.findChildViewById(rootView, R.id.text_timeline_title);
            if (titleView != null) {
                missingId = R.id.timeline;
                TimelineView timeline = (TimelineView) ViewLookup.findChildViewById(rootView, R.id.timeline);
                if (timeline != null) {
                    LinearLayout layout = (LinearLayout) rootView;
                    binding = new ActionBinder(layout, dateView, titleView, timeline, 7);
                    return new TimelineViewHolder(binding, viewType);
                }
            }
        }
        // Reached only when one of the three children is missing, and the message names that view
        // by its resource name.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull TimelineViewHolder holder, int position) {
        TimeLineModel timeLineModel = models.get(position);

        TimeLineOrderStatus timeLineStatus = timeLineModel.getStatus();
        // ACTIVE gets the active marker in grey, COMPLETED gets the plain marker in green, and
        // every other status gets the plain marker in grey.
        switch (timeLineStatus) {
            case ACTIVE:
                applyMarker(holder, R.drawable.ic_marker_active, R.color.time_line_grey);
                break;
            case COMPLETED:
                applyMarker(holder, R.drawable.ic_marker, R.color.green);
                break;
            default:
                applyMarker(holder, R.drawable.ic_marker, R.color.time_line_grey);
                break;
        }

        String date = timeLineModel.getDate();
        // An empty date hides the text view rather than leaving a blank line. getDate must not
        // return null, since calling length() on null would throw.
        if (date.length() > 0) {
            UiUtils.show(holder.dateView);
            holder.dateView.setText(date);
        } else {
            UiUtils.hide(holder.dateView);
        }

        holder.titleView.setText(timeLineModel.getMessage());
    }

    /**
     * Resolves the colour resource for the row's context and loads the vector drawable with that
     * context's theme. It then tints the drawable with SRC_IN, so the colour replaces the icon's
     * own pixels while keeping its shape, and sets it as the timeline marker.
     */
    public final void applyMarker(
        TimelineViewHolder holder,
        @DrawableRes int drawableRes,
        @ColorRes int colorRes) {
        TimelineView timeline = holder.timeline;
        Context context = holder.itemView.getContext();

        int resolvedColor = ColorResolver.resolveColor(holder.itemView.getContext(), colorRes);

        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        VectorDrawableCompat drawable = VectorDrawableCompat.create(resources, drawableRes, theme);
        // Fails fast with a NullPointerException if the resource could not be loaded as a vector
        // drawable.
        Objects.requireNonNull(drawable);
        drawable.setColorFilter(resolvedColor, PorterDuff.Mode.SRC_IN);

        timeline.setMarker(drawable);
    }

    /**
     * Keeps the three child views so that each bind uses them directly instead of looking them up
     * again.
     */
    public final class TimelineViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView dateView;
        public final AppCompatTextView titleView;
        public final TimelineView timeline;

        public TimelineViewHolder(ActionBinder binding, int viewType) {
            super(binding.getRoot());

            AppCompatTextView dateView = (AppCompatTextView) binding.textTimelineDate;
            this.dateView = dateView;

            AppCompatTextView titleView = (AppCompatTextView) binding.textTimelineTitle;
            this.titleView = titleView;

            TimelineView timeline = (TimelineView) binding.timeline;
            this.timeline = timeline;

            // initLine runs only here, not on bind. This works because holders are reused only
            // within the same view type, so a holder made for a first row is never rebound as a
            // middle or last row.
            this.timeline.initLine(viewType);
        }
    }
}
