/*
 * Lists the user's devices through ListAdapter, which diffs each submitted list and updates only
 * the rows that changed. DIFF_CALLBACK matches devices by id and compares them with equals. Each
 * bound row shows its UserDevice through data binding and reports a tap on the whole row to the
 * UserDeviceClickListener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.UserDeviceBinding;

import com.misabex.app.model.UserDevice;

import in.misabex.app.R;

import java.util.Objects;

public final class UserDeviceAdapter extends ListAdapter<UserDevice, UserDeviceAdapter.UserDeviceViewHolder> {

   public static final DiffUtil.ItemCallback<UserDevice> DIFF_CALLBACK = new DiffUtil.ItemCallback<UserDevice>() {
      @Override
      public final boolean areItemsTheSame(UserDevice oldItem, UserDevice newItem) {
         // Two null ids count as the same device because Objects.equals treats them as equal.
         return Objects.equals(oldItem.getId(), newItem.getId());
      }

      @Override
      public final boolean areContentsTheSame(UserDevice oldItem, UserDevice newItem) {
         // Checked only for pairs with matching ids; a false result rebinds that row in place, as
         // for a device whose fields changed while its id stayed the same.
         return Objects.equals(oldItem, newItem);
      }
   };

   /**
    * Refers to the last inflated row and is replaced on each onCreateViewHolder call.
    */
   public UserDeviceBinding binding;
   public final UserDeviceClickListener listener;

   public UserDeviceAdapter(UserDeviceClickListener listener) {
      super(DIFF_CALLBACK);
      this.listener = listener;
   }

   @Override
   public final UserDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      binding = DataBindingUtil.inflate(inflater, R.layout.adapter_devices_item, parent, false);
      return new UserDeviceViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(UserDeviceViewHolder deviceViewHolder, int position) {
      // getItem reads from the list most recently committed through submitList.
      UserDevice device = getItem(position);
      deviceViewHolder.binding.setDevice(device);
      deviceViewHolder.binding.executePendingBindings();
      View root = deviceViewHolder.binding.getRoot();
      // Captures this bind's device, so the listener receives the device the row shows now.
      root.setOnClickListener(v -> listener.onUserDeviceSelected(device));
   }

   public interface UserDeviceClickListener {
      /**
       * Called when the user clicks a device item.
       */
      void onUserDeviceSelected(UserDevice device);
   }

   public final class UserDeviceViewHolder extends RecyclerView.ViewHolder {
      public final UserDeviceBinding binding;

      public UserDeviceViewHolder(UserDeviceBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
