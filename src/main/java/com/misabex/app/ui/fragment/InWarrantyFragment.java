/*
 * Shows one step of a service booking flow: it displays the category, brand, subcategory and model
 * chosen earlier and collects a purchase date and serial number. onCreate copies those choices and
 * a warranty flag out of the fragment arguments. onCreateView inflates the layout and builds the
 * binding that every later method reads, so it must run before onViewCreated or onClick.
 * onViewCreated fills the labels and wires listeners, or leaves at once when the warranty flag is
 * false. onClick routes each tap: it pops back to an earlier step to change a choice, opens a date
 * picker, or checks the date and forwards every value to the issue step.
 */
package com.misabex.app.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.emoji2.text.l_2;

import app.binding.FragmentInWarrantyBinding;
import app.binding.StepIndicatorBinding;

import com.misabex.app.model.Brand;
import com.misabex.app.model.Category;
import com.misabex.app.model.Device;
import com.misabex.app.model.SubCategory;

import app.util.AppUtils;

import app.ui.UiUtils;


import in.misabex.app.R;

import java.util.Calendar;

import app.ui.support.InWarrantyFragmentBase;
import app.ui.support.DateSetListener;
import app.ui.support.InWarrantyTextWatcher;

import app.location.LocationResult;

import navigation.FragmentNavigation;
import kotlin.jvm.internal.Intrinsics;

/**
 * One onClick serves every clickable view, so each listener registration passes this instance and
 * the handler tells views apart by id.
 */
public final class InWarrantyFragment extends InWarrantyFragmentBase implements View.OnClickListener {

    /**
     * Assigned only in onCreateView; it is read before then nowhere else.
     */
    public FragmentInWarrantyBinding binding;
    public static final int DEFAULT_VALUE = 0;
    public Category category;
    public Brand brand;
    public SubCategory subCategory;
    public Device device;
    /**
     * Gates the whole screen: when false, onViewCreated navigates up instead of wiring the input
     * listeners.
     */
    public boolean productWarrantyStatus;
    /**
     * Stays empty until a submit passes the purchase date check, then holds the exact text of the
     * date field.
     */
    public String productPurchaseDate = "";
    public String productSerialNumber = "";


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no arguments bundle every selection stays null and the warranty flag stays false,
        // which sends the user back in onViewCreated.
        Bundle bundle1 = getArguments();
        if (bundle1 != null) {
            category = bundle1.getParcelable("category");
            brand = bundle1.getParcelable("brand");
            subCategory = bundle1.getParcelable("subCategory");
            device = bundle1.getParcelable("device");
            LocationResult trackedLocation = bundle1.getParcelable("trackedLocation");
            // A missing key reads as false, the same as an explicit out-of-warranty value.
            productWarrantyStatus = bundle1.getBoolean("productWarrantyStatus", false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The fragment's own inflater is used with no parent, so the returned root is detached and
        // the framework attaches it.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_in_warranty, null, false);
        // i always holds the id currently being looked up, so the exception at the end can name
        // the first view that was not found.
        int i = R.id.brandNameTextView;
        TextView textView = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.brandNameTextView);
        if (textView != null) {
            i = R.id.categoryNameTextView;
            TextView textView2 = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.categoryNameTextView);
            if (textView2 != null) {
                i = R.id.findSerialNumberTextView;
                TextView textView3 = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.findSerialNumberTextView);
                if (textView3 != null) {
                    i = R.id.flowScrollView;
                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) AppUtils.findViewByIdRecursive(inflate, R.id.flowScrollView);
                    if (horizontalScrollView != null) {
                        i = R.id.modelNumberTextView;
                        TextView textView4 = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.modelNumberTextView);
                        if (textView4 != null) {
                            i = R.id.purchaseDateEditText;
                            EditText editText = (EditText) AppUtils.findViewByIdRecursive(inflate, R.id.purchaseDateEditText);
                            if (editText != null) {
                                i = R.id.serialNumberEditText;
                                EditText editText2 = (EditText) AppUtils.findViewByIdRecursive(inflate, R.id.serialNumberEditText);
                                if (editText2 != null) {
                                    i = R.id.serviceRequestProgress;
                                    View findChildViewById = AppUtils.findViewByIdRecursive(inflate, R.id.serviceRequestProgress);
                                    if (findChildViewById != null) {
                                        // The step indicator is an included layout, so it gets its
                                        // own binding from its root view.
                                        StepIndicatorBinding binding1 = StepIndicatorBinding.bind(findChildViewById);
                                        i = R.id.subCategoryTextView;
                                        TextView textView5 = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.subCategoryTextView);
                                        if (textView5 != null) {
                                            i = R.id.submitButton;
                                            AppCompatButton appCompatButton = (AppCompatButton) AppUtils.findViewByIdRecursive(inflate, R.id.submitButton);
                                            if (appCompatButton != null) {
                                                i = R.id.textView9;
                                                // This view and the next must exist or creation
                                                // fails, though neither is passed to the binding.
                                                TextView textView6 = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.textView9);
                                                if (textView6 != null) {
                                                    i = R.id.welcomeMessage;
                                                    TextView textView7 = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.welcomeMessage);
                                                    if (textView7 != null) {
                                                        // The inflated root is cast to LinearLayout, so a
                                                        // layout with a different root type fails here with
                                                        // a ClassCastException.
                                                        FragmentInWarrantyBinding fragmentInWarrantyBinding = new FragmentInWarrantyBinding((LinearLayout) inflate, textView, textView2, textView3, horizontalScrollView, textView4, editText, editText2, binding1, textView5, appCompatButton);
                                                        this.binding = fragmentInWarrantyBinding;
                                                        LinearLayout linearLayout = fragmentInWarrantyBinding.root;
                                                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                                                        return linearLayout;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; for example, if the submit button is missing, i
        // equals R.id.submitButton and the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        setToolbarTitleRes(binding.root, R.string.book_your_service);
        final LinearLayout stepProgress = binding.serviceRequestProgress.root;
        Intrinsics.checkNotNullExpressionValue(stepProgress, "binding.serviceRequestProgress.root");
        // Marks step 5 in the shared step indicator.
        updateStepProgress(stepProgress, 5, false);

        // Posting to the scroll view's message queue runs the runnable on the main thread 100 ms
        // later, after the view has been laid out at least once.
        binding.flowScrollView.postDelayed(new l_2(this, 10), 100L);

        // Setup Category
        String categoryName = category != null ? category.getName() : null;
        // A null selection or a null name both fall back to the placeholder string, so the label
        // is never blank.
        if (categoryName == null) categoryName = getString(R.string.category_name);
        binding.categoryNameTextView.setText(categoryName);
        // Tapping a selection label returns to the step where it was chosen (see onClick).
        binding.categoryNameTextView.setOnClickListener(this);
        // Setup Brand
        String brandName = brand != null ? brand.getName() : null;
        if (brandName == null) brandName = getString(R.string.brand_name);
        binding.brandNameTextView.setText(brandName);
        binding.brandNameTextView.setOnClickListener(this);
        // Setup Subcategory
        String subCategoryName = subCategory != null ? subCategory.getName() : null;
        if (subCategoryName == null) subCategoryName = getString(R.string.sub_category);
        binding.subCategoryTextView.setText(subCategoryName);
        binding.subCategoryTextView.setOnClickListener(this);
        // Setup Device/Model
        String modelNo = device != null ? device.getModelNo() : null;
        // A null model number is treated like an empty one.
        if (modelNo == null) modelNo = "";
        if (modelNo.isEmpty()) {
            // If no model number, hide the model number text view
            UiUtils.hide(binding.modelNumberTextView);
        } else {
            binding.modelNumberTextView.setText(modelNo);
            binding.modelNumberTextView.setOnClickListener(this);
        }

        boolean productWarrantyStatus = this.productWarrantyStatus;
        // The four selection labels above are wired even in this case; only the date, serial and
        // submit inputs are skipped.
        if (!productWarrantyStatus) {
            FragmentNavigation.findNavController(this).navigateUp();
        } else {
            // Setup Purchase Date EditText
            binding.purchaseDateEditText.setOnClickListener(this);

            binding.findSerialNumberTextView.setOnClickListener(this);

            binding.submitButton.setOnClickListener(this);
            // The watcher gets this fragment, so it can act on it as the serial number text
            // changes.
            binding.serialNumberEditText.addTextChangedListener(new InWarrantyTextWatcher(this));
        }


        analytics.AnalyticsTracker tracker = analytics.AnalyticsTracker.INSTANCE;
        // Logged on every view creation, including returns to this screen from the back stack.
        analytics.AnalyticsTracker.logger.logEvent(requireContext(), screens.WarrantyScreenName.IN_WARRANTY);
    }

    @Override
    public final void onClick(View v) {
        // A null view gives a null id; each nested check below then falls through to the return
        // before the submit branch.
        Integer viewId = v != null ? v.getId() : null;


        // The nested checks test ids in this order: category, brand, subcategory, model, purchase
        // date, serial help, submit. A match runs the else branch paired with that level.
        if (viewId == null || viewId != binding.categoryNameTextView.getId()) {
            if (viewId == null || viewId != binding.brandNameTextView.getId()) {
                if (viewId == null || viewId != binding.subCategoryTextView.getId()) {
                    if (viewId == null || viewId != binding.modelNumberTextView.getId()) {
                        if (viewId == null || viewId != binding.purchaseDateEditText.getId()) {
                            if (viewId == null || viewId != binding.findSerialNumberTextView.getId()) {
                                // Any view not listed above does nothing.
                                if (viewId == null || viewId != binding.submitButton.getId()) return;
                                String purchaseDate = binding.purchaseDateEditText.getText().toString();
                                // An empty date blocks submission and shows an error on the field;
                                // the serial number is not checked and may be empty.
                                if (purchaseDate.length() == 0) {
                                    EditText editText = binding.purchaseDateEditText;
                                    editText.setError(getString(R.string.error_message_product_purchase_invalid));
                                    editText.requestFocus();
                                    return;
                                }
                                String serialNumber = binding.serialNumberEditText.getText().toString();
                                // The inputs are copied into fields first, and the bundle is then
                                // filled from those fields.
                                productPurchaseDate = purchaseDate;
                                productSerialNumber = serialNumber;
                                boolean productWarrantyStatus = this.productWarrantyStatus;
                                Bundle args = new Bundle();
                                args.putParcelable("category", category);
                                args.putParcelable("brand", brand);
                                args.putParcelable("subCategory", subCategory);
                                args.putParcelable("device", device);
                                args.putBoolean("productWarrantyStatus", productWarrantyStatus);
                                args.putString("productPurchaseDate", productPurchaseDate);
                                args.putString("productSerialNumber", productSerialNumber);
                                // The next step receives every earlier selection plus the two new
                                // values under the same keys this fragment reads.
                                navigateTo(R.id.action_inWarrantyFragment_to_issueFragment, args);
                            }
                        } else {
                            EditText purchaseDateEditText = binding.purchaseDateEditText;
                            Intrinsics.checkNotNullExpressionValue(purchaseDateEditText, "binding.purchaseDateEditText");
                            Context context = getContext();
                            // A detached fragment has no context, and the tap is ignored.
                            if (context != null) {
                                // The picker opens on today's date in the device's default time
                                // zone.
                                Calendar calendar = Calendar.getInstance();
                                int year = calendar.get(Calendar.YEAR);
                                int month = calendar.get(Calendar.MONTH);
                                int day = calendar.get(Calendar.DAY_OF_MONTH);
                                // The listener is handed the date field, so the picked date is
                                // handled against that field, not this fragment.
                                DatePickerDialog dialog = new DatePickerDialog(context, new DateSetListener(purchaseDateEditText), year, month, day);
                                // Capping at the current time keeps future purchase dates out of
                                // the picker.
                                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                                dialog.show();
                            }
                        }
                    } else {
                        // With inclusive false the model destination stays on the stack and only
                        // the screens above it are removed.
                        FragmentNavigation.findNavController(this).popBackStack(R.id.modelFragment, false);
                    }
                } else {
                    FragmentNavigation.findNavController(this).popBackStack(R.id.subCategoryFragment, false);
                }
            } else {
                FragmentNavigation.findNavController(this).popBackStack(R.id.brandsFragment, false);
            }
        } else {
            // Changing the category goes all the way back to the home destination, dropping every
            // later selection screen.
            FragmentNavigation.findNavController(this).popBackStack(R.id.navigation_home, false);
        }
    }

}
