/*
 * Renders the refer-and-earn steps as a vertical timeline in which each row has a title and a
 * TimelineView whose connecting line depends on the row's place in the list. getItemViewType
 * encodes that place, and onCreateViewHolder builds the row views by hand. The holder draws the
 * line once for its view type, and onBindViewHolder then sets the step's marker drawable and the
 * message text.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.viewbinding.FormFieldHolder;

import com.github.vipulasri.timelineview.TimelineView;
import com.misabex.app.model.local.ReferAndEarnStep;
import com.misabex.app.model.local.ReferAndEarnTimeLineModel;

import in.misabex.app.R;

import java.util.List;

public final class ReferAndEarnTimelineAdapter extends RecyclerView.Adapter<ReferAndEarnTimelineAdapter.TimelineViewHolder> {
   /**
    * Holds the holder object of the most recently created row and is overwritten for each new row.
    */
   public FormFieldHolder binding;
   public final List<ReferAndEarnTimeLineModel> timelineItems;

   public ReferAndEarnTimelineAdapter(List<ReferAndEarnTimeLineModel> timelineItems) {
      this.timelineItems = timelineItems;
   }

   @Override
   public final TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_refer_and_earn_timeline, parent, false);
      // missingId tracks which lookup is in progress, so the exception names the first view not
      // found; for example, a title that is found with no timeline reports the timeline's id.
      int missingId = R.id.text_timeline_title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_timeline_title);
      if (title != null) {
         missingId = R.id.timeline;
         TimelineView timeline = (TimelineView) ViewBindings.findChildViewById(view, R.id.timeline);
         if (timeline != null) {
            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout layout = (LinearLayout) view;
            binding = new FormFieldHolder(layout, title, timeline, 4);
            // viewType is passed on because the line shape is fixed when the holder is built.
            return new TimelineViewHolder(binding, viewType);
         }
      }
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onBindViewHolder(TimelineViewHolder holder, int position) {
      ReferAndEarnTimeLineModel item = timelineItems.get(position);
      ReferAndEarnStep status = item.getStatus();
      // A null status makes this switch throw NullPointerException; any status other than the
      // three listed leaves the marker as it was, including one set for an earlier item on a
      // recycled row.
      switch (status) {
         case STEP_1:
            setMarker(holder, R.drawable.ic_marker_step_1);
            break;
         case STEP_2:
            setMarker(holder, R.drawable.ic_marker_step_2);
            break;
         case STEP_3:
            setMarker(holder, R.drawable.ic_marker_step_3);
            break;
         default:
            break;
      }
      holder.title.setText(item.getMessage());
   }

   @Override
   public final int getItemCount() {
      return timelineItems.size();
   }

   // Line types of the timeline: 0 middle, 1 start, 2 end, 3 single item
   @Override
   public final int getItemViewType(int position) {
      // Example with three items: position 0 gives 1, position 1 gives 0 and position 2 gives 2,
      // while a single item gives 3; with no items RecyclerView never calls this.
      int totalOrderStatusCount = getItemCount();
      if (totalOrderStatusCount == 1) {
         return 3;
      } else if (position == 0) {
         return 1;
      } else if (position == totalOrderStatusCount - 1) {
         return 2;
      } else {
         return 0;
      }
   }

   /**
    * Loads the drawable with the row's theme so that any themed attributes in it resolve.
    */
   public final void setMarker(TimelineViewHolder holder, @DrawableRes int resourceId) {
      TimelineView timeline = holder.timeline;
      Context context = holder.itemView.getContext();
      timeline.setMarker(ResourcesCompat.getDrawable(context.getResources(), resourceId, context.getTheme()));
   }

   public final class TimelineViewHolder extends RecyclerView.ViewHolder {
      public final AppCompatTextView title;
      public final TimelineView timeline;

      public TimelineViewHolder(FormFieldHolder binding, int viewType) {
         super(binding.getRoot());
         title = (AppCompatTextView) binding.primaryView;
         timeline = (TimelineView) binding.secondaryView;
         // Called once per holder: RecyclerView reuses holders only within the same view type, so
         // the line drawn here stays correct for every position the holder later binds.
         timeline.initLine(viewType);
      }
   }
}
