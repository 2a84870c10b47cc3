/*
 * Click handler that AddressAdapter builds for one address: action 0 calls the adapter listener's
 * onEdit, and any other value calls onSetDefault, each with the stored address.
 */
package app.adapter;

import android.view.View;

import com.misabex.app.model.Address;

import kotlin.jvm.internal.Intrinsics;

public final class AddressClickListener implements View.OnClickListener {

    public final int action;
    public final AddressAdapter adapter;
    public final Address address;

    public AddressClickListener(AddressAdapter addressAdapter, Address address, int action_i) {
        this.action = action_i;
        this.adapter = addressAdapter;
        this.address = address;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested, so 1 or any other number takes the set-default path. The adapter and
        // address are fixed at construction, so a new listener is needed whenever a row shows
        // another address.
        if(action==0){
            AddressAdapter adapter = (AddressAdapter) this.adapter;
            Address address = (Address) this.address;
            Intrinsics.checkNotNullParameter(adapter,"this$0");
            Intrinsics.checkNotNullParameter(address,"$address");
            adapter.listener.onEdit(address);
            return ;
        }
        else{
            AddressAdapter adapter = (AddressAdapter) this.adapter;
            Address address = (Address) this.address;
            Intrinsics.checkNotNullParameter(adapter,"this$0");
            Intrinsics.checkNotNullParameter(address,"$address");
            adapter.listener.onSetDefault(address);
            return;
        }
    }
}
