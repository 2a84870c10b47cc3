/*
 * Wraps one of several layouts (a card, a toolbar, an address list or the address form) in a
 * single holder type. Its five final fields hold a different view in each case. Each static bind
 * method looks up required child views under the given root with AppUtils.findViewByIdRecursive
 * and throws a NullPointerException naming the resource entry when one is absent. It then casts
 * the root and passes the views to whichever constructor matches their static types. Callers must
 * know which factory built an instance, and the form fields stay null unless the form constructor
 * was used.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.util.AppUtils;
import in.misabex.app.R;

public final class AddressBinding {
    /**
     * Overload choice follows the static types (CardView, TextView, LinearLayout, TextView,
     * TextView). So the card lands in titleView, the address text in textView, the amount layout
     * in root, the price in listView and the schedule date in progressView. Lookups run in order,
     * so the first missing id is the one reported; the CardView cast runs last and throws
     * ClassCastException for any other root type.
     */
    public static AddressBinding bindCard(View view) {
        TextView addressTextView =
            (TextView)(AppUtils.findViewByIdRecursive(view,
                    R.id.addressTextView));
            
        if (addressTextView == null) {
            // getResourceName gives the full package:type/entry name, so the message identifies
            // the absent child rather than a bare integer.
            String missingId =
            view.getResources().getResourceName(R.id.addressTextView);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        LinearLayout amountLayout =
            (LinearLayout)(AppUtils.findViewByIdRecursive(view,
                    R.id.amountLayout));
            
        if (amountLayout == null) {
            String missingId =
            view.getResources().getResourceName(R.id.amountLayout);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        TextView priceTextView =
            (TextView)(AppUtils.findViewByIdRecursive(view,
                    R.id.priceTextView));
            
        if (priceTextView == null) {
            String missingId =
            view.getResources().getResourceName(R.id.priceTextView);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        TextView scheduleDateTextView =
            (TextView)(AppUtils.findViewByIdRecursive(view,
                    R.id.scheduleDateTextView));
            
        if (scheduleDateTextView == null) {
            String missingId =
            view.getResources().getResourceName(R.id.scheduleDateTextView);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        return new AddressBinding((CardView) view
              , addressTextView, amountLayout, priceTextView, scheduleDateTextView);
    }
    /**
     * These five slots are final and set through every constructor; which view each holds is
     * traced in each bind method.
     */
    public final android.view.View titleView;
    public final android.view.View textView;
    public final android.view.View listView;
    /**
     * Declared as Object so it can hold a ShimmerFrameLayout, a TextView or an AddressBinding
     * depending on the constructor; the form constructor passes null.
     */
    public final java.lang.Object progressView;
    public final android.widget.LinearLayout root;
    // The address form of bottom_sheet_address; set only by the form's constructor below.
    public TextInputEditText addressEditText;
    public RadioButton addressTypeHomeRadioButton;
    public RadioButton addressTypeOtherRadioButton;
    public RadioGroup addressTypeRadioGroup;
    public RadioButton addressTypeWorkRadioButton;
    public TextInputEditText cityEditText;
    public TextInputEditText landmarkEditText;
    public TextInputEditText nameEditText;
    public EditText otherAddressTypeEditText;
    public TextInputEditText phoneEditText;
    public TextInputEditText pinCodeEditText;
    public AppCompatButton saveAddressButton;
    public TextInputEditText stateEditText;

    public AddressBinding(LinearLayout root, TextInputEditText addressEditText, RadioButton addressTypeHomeRadioButton, RadioButton addressTypeOtherRadioButton, RadioGroup addressTypeRadioGroup, RadioButton addressTypeWorkRadioButton, TextInputEditText cityEditText, TextInputEditText landmarkEditText, TextInputEditText nameEditText, EditText otherAddressTypeEditText, TextInputEditText phoneEditText, TextInputEditText pinCodeEditText, AppCompatButton saveAddressButton, TextInputEditText stateEditText) {
        // A this(...) call must come first, so the final slots are set there and the form fields
        // after. This resolves to the constructor whose last parameter is an AddressBinding. As a
        // result, root fills both root and titleView, saveAddressButton fills both textView and
        // listView, and progressView becomes null.
        this(root, saveAddressButton, root, saveAddressButton, (AddressBinding) null);
        this.addressEditText = addressEditText;
        this.addressTypeHomeRadioButton = addressTypeHomeRadioButton;
        this.addressTypeOtherRadioButton = addressTypeOtherRadioButton;
        this.addressTypeRadioGroup = addressTypeRadioGroup;
        this.addressTypeWorkRadioButton = addressTypeWorkRadioButton;
        this.cityEditText = cityEditText;
        this.landmarkEditText = landmarkEditText;
        this.nameEditText = nameEditText;
        this.otherAddressTypeEditText = otherAddressTypeEditText;
        this.phoneEditText = phoneEditText;
        this.pinCodeEditText = pinCodeEditText;
        this.saveAddressButton = saveAddressButton;
        this.stateEditText = stateEditText;
    }

    /**
     * Used by bindCard; the CardView goes into titleView, not root.
     */
    public AddressBinding(CardView titleView, TextView textView, LinearLayout root, TextView listView, TextView progressView) {
        this.titleView = titleView;
        this.textView = textView;
        this.root = root;
        this.listView = listView;
        this.progressView = progressView;

    }

    /**
     * Used by bindToolbar, which passes the same LinearLayout as both root and titleView.
     */
    public AddressBinding(LinearLayout root, ImageView textView, ImageView listView, LinearLayout titleView, TextView progressView) {
        this.root = root;
        this.textView = textView;
        this.listView = listView;
        this.titleView = titleView;
        this.progressView = progressView;
    }

    /**
     * Used by bindAddressList; the ShimmerFrameLayout ends up in the Object-typed progressView.
     */
    public AddressBinding(LinearLayout root, TextView titleView, TextView textView, RecyclerView listView, ShimmerFrameLayout progressView) {
        this.root = root;
        this.titleView = titleView;
        this.textView = textView;
        this.listView = listView;
        this.progressView = progressView;
    }

    /**
     * Target of the form constructor's delegation; its AddressBinding parameter is stored in
     * progressView.
     */
    public AddressBinding(LinearLayout root, AppCompatButton textView, LinearLayout titleView, AppCompatButton listView, AddressBinding progressView) {
        this.root = root;
        this.textView = textView;
        this.titleView = titleView;
        this.listView = listView;
        this.progressView = progressView;
    }

    /**
     * The static types (LinearLayout, ImageView, ImageView, LinearLayout, TextView) send the left
     * action to textView, the right action to listView, the root to both root and titleView, and
     * the title to progressView. The root is cast after both action icons are found and before the
     * title lookup, so a wrong root type fails before toolbar_title is checked.
     */
    public static AddressBinding bindToolbar(View view) {
        ImageView leftAction =
            (ImageView)(AppUtils.findViewByIdRecursive(view,
                    R.id.left_action));
            
        if (leftAction == null) {
            String missingId =
            view.getResources().getResourceName(R.id.left_action);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        ImageView rightAction =
            (ImageView)(AppUtils.findViewByIdRecursive(view,
                    R.id.right_action));
            
        if (rightAction == null) {
            String missingId =
            view.getResources().getResourceName(R.id.right_action);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        LinearLayout root = (LinearLayout) view;
        TextView progressView =
            (TextView)(AppUtils.findViewByIdRecursive(view,
                    R.id.toolbar_title));
            
        if (progressView == null) {
            String missingId =
            view.getResources().getResourceName(R.id.toolbar_title);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        return new AddressBinding(root
              , leftAction, rightAction, root, progressView);
    }
    /**
     * addNewAddress goes to titleView, error to textView, the recycler to listView and the
     * progress shimmer to progressView; the root is cast to LinearLayout only after all four
     * lookups succeed.
     */
    public static AddressBinding bindAddressList(View view) {
        TextView addNewAddress =
            (TextView)(AppUtils.findViewByIdRecursive(view,
                    R.id.addNewAddress));
            
        if (addNewAddress == null) {
            String missingId =
            view.getResources().getResourceName(R.id.addNewAddress);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        TextView error =
            (TextView)(AppUtils.findViewByIdRecursive(view,
                    R.id.error));
            
        if (error == null) {
            String missingId =
            view.getResources().getResourceName(R.id.error);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        RecyclerView listView =
            (RecyclerView)(AppUtils.findViewByIdRecursive(view,
                    R.id.myAddressRecyclerView));
            
        if (listView == null) {
            String missingId =
            view.getResources().getResourceName(R.id.myAddressRecyclerView);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        ShimmerFrameLayout progressView =
            (ShimmerFrameLayout)(AppUtils.findViewByIdRecursive(view,
                    R.id.progress));
            
        if (progressView == null) {
            String missingId =
            view.getResources().getResourceName(R.id.progress);
              throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        return new AddressBinding((LinearLayout) view
              , addNewAddress, error, listView, progressView);
    }
}
