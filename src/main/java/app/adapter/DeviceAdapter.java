/*
 * Lists Device items through ListAdapter, which diffs each submitted list on a background thread
 * and dispatches only the rows that changed. DIFF_CALLBACK decides identity by id and change by
 * equality. onBindViewHolder binds the device and makes the whole row clickable, forwarding the
 * device to the DeviceClickListener given at construction.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DeviceBaseBinding;

import com.misabex.app.model.Device;

import in.misabex.app.R;

import java.util.Objects;

public final class DeviceAdapter extends ListAdapter<Device, DeviceAdapter.DeviceViewHolder> {

   public static final DiffUtil.ItemCallback<Device> DIFF_CALLBACK = new DiffUtil.ItemCallback<Device>() {
      @Override
      public final boolean areItemsTheSame(Device oldItem, Device newItem) {
         // Rows match when their ids are equal, and Objects.equals treats two null ids as the same
         // item; for example, going from old [id 1, id 2] to new [id 2] removes row 1 and keeps
         // row 2.
         return Objects.equals(oldItem.getId(), newItem.getId());
      }

      @Override
      public final boolean areContentsTheSame(Device oldItem, Device newItem) {
         // Only asked for pairs already matched by id; a false result makes ListAdapter rebind
         // that row in place instead of removing and inserting it.
         return Objects.equals(oldItem, newItem);
      }
   };

   /**
    * Refers to the last row created and is replaced on every onCreateViewHolder call.
    */
   public DeviceBaseBinding binding;
   public final DeviceClickListener listener;

   public DeviceAdapter(DeviceClickListener listener) {
      super(DIFF_CALLBACK);
      this.listener = listener;
   }

   @Override
   public final DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      binding = DataBindingUtil.inflate(inflater, R.layout.adapter_model_item, parent, false);
      return new DeviceViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(DeviceViewHolder deviceViewHolder, int position) {
      // getItem reads the list most recently committed through submitList, so positions follow the
      // current diffed list.
      Device device = getItem(position);
      deviceViewHolder.binding.setDevice(device);
      deviceViewHolder.binding.executePendingBindings();

      View root = deviceViewHolder.binding.getRoot();
      // The lambda captures the device bound here, so a click reports the row's current device
      // even after recycling.
      root.setOnClickListener(v -> listener.onDeviceSelected(device));
   }

   public interface DeviceClickListener {
      /**
       * Called when the user clicks a device item.
       */
      void onDeviceSelected(Device device);
   }

   public final class DeviceViewHolder extends RecyclerView.ViewHolder {

       public static final int VIEW_TYPE = 0;
      public final DeviceBaseBinding binding;

      public DeviceViewHolder(DeviceBaseBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
