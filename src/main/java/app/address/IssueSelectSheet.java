/*
 * Bottom sheet that lists the static selectedSubIssues with a quantity each and records quantity
 * changes in an OrderViewModel scoped to the activity. The static fields are read in
 * onViewCreated, so callers must set them before the view is created. onCreateView inflates the
 * binding, onViewCreated wires the buttons and seeds the list from the view model's current
 * quantities, and the adapter reports edits through onSelectionChanged. Confirm dismisses the
 * sheet and posts LocationTextUpdater.ADDRESS_TEXT, which calls onDoneCallback, while cancel only
 * dismisses. Because the view model lives in the activity's store, quantities outlive a single
 * showing of the sheet.
 */
package app.address;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SubIssueAdapter;
import app.binding.BottomSheetSelectIssueBinding;
import app.callbacks2.ListenerDispatcher;
import app.rating.ShowListener;
import app.ui.UiUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.misabex.app.model.IssuePackage;
import com.misabex.app.model.SubIssue;
import com.misabex.app.viewModel.OrderViewModel;


import in.misabex.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.callback.IssueCallback;

import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DividerItemDecoration;
import kotlin.jvm.internal.Reflection;

/**
 * Bottom sheet listing the sub-issues of a service with a quantity for each.
 * The static fields hold the service name, package and sub-issues shown by the sheet.
 */
public final class IssueSelectSheet extends HiltSheetBaseGamma implements SubIssueAdapter.SubIssueSelectListener, View.OnClickListener {

    /**
     * Set in onCreateView. Every later read checks it for null and throws through the Kotlin
     * uninitialized-property path, so any method touching it must run after onCreateView.
     */
    public BottomSheetSelectIssueBinding binding;
    /**
     * Holds the dialog that the superclass builds in onCreateDialog, which gets a show listener
     * before it is returned.
     */
    public BottomSheetDialog dialog;

    // Activity-scoped OrderViewModel holding the selected quantity per sub-issue.
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) p0_2.m(this, Reflection.getOrCreateKotlinClass(OrderViewModel.class), new OwnerStoreSupplier(this), new OwnerBundleSupplier(this), new OwnerFactorySupplier(this));

    /**
     * Handed to the binding in onViewCreated. It is static, so it holds whatever value the last
     * caller set.
     */
    public static String serviceName = "";
    /**
     * Read by LocationTextUpdater.ADDRESS_TEXT after the confirm button dismisses the sheet. When
     * it is null, confirming only dismisses.
     */
    public static IssueCallback onDoneCallback;
    /**
     * Source of the rows built in onViewCreated. When it is empty, the list card and the total are
     * hidden.
     */
    public static List<SubIssue> selectedSubIssues = new ArrayList<>();
    /**
     * May be null, and onViewCreated checks it before each use.
     */
    public static IssuePackage issuePackage;
    public static final Companion companion = new Companion();

    public static IssueSelectSheet instance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater parameter is only null-checked, and inflation uses the fragment's own
        // getLayoutInflater. With a null parent and attachToParent set to false, the root is
        // returned unattached for the fragment to place.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        BottomSheetSelectIssueBinding inflate = (BottomSheetSelectIssueBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_select_issue, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        // Stored before returning so that onViewCreated and the click and quantity handlers can
        // reach the views.
        binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BottomSheetSelectIssueBinding bottomSheetSelectIssueBinding = binding;
        // Every binding read below is guarded the same way. If the
        // throwUninitializedPropertyAccessException call returns, throw null raises a
        // NullPointerException.
        if (bottomSheetSelectIssueBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The service name goes to the layout's data-binding variable rather than to a direct
        // setText call.
        bottomSheetSelectIssueBinding.setServiceName(serviceName);
        BottomSheetSelectIssueBinding bottomSheetSelectIssueBinding1 = binding;
        if (bottomSheetSelectIssueBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both buttons share this fragment as their listener, and onClick tells them apart by view
        // id.
        bottomSheetSelectIssueBinding1.cancelButton.setOnClickListener(this);
        BottomSheetSelectIssueBinding bottomSheetSelectIssueBinding2 = binding;
        if (bottomSheetSelectIssueBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bottomSheetSelectIssueBinding2.confirmButton.setOnClickListener(this);
        // Empty list: hide the list card and the total and show the done bar. Non-empty: show the
        // card and the total and hide the bar. The bar ends up visible in both branches, because
        // showTotalQuantity(0) below shows it again.
        if (selectedSubIssues.isEmpty()) {
            BottomSheetSelectIssueBinding bottomSheetSelectIssueBinding4 = binding;
            if (bottomSheetSelectIssueBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardView cardView = bottomSheetSelectIssueBinding4.subIssuesContentLayout;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.subIssuesContentLayout");
            UiUtils.hide(cardView);
            BottomSheetSelectIssueBinding bottomSheetSelectIssueBinding5 = binding;
            if (bottomSheetSelectIssueBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout = bottomSheetSelectIssueBinding5.selectDoneParentLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.selectDoneParentLayout");
            UiUtils.show(linearLayout);
            BottomSheetSelectIssueBinding bottomSheetSelectIssueBinding6 = binding;
            if (bottomSheetSelectIssueBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = bottomSheetSelectIssueBinding6.totalQuantity;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.totalQuantity");
            UiUtils.hide(textView2);
        } else {
            BottomSheetSelectIssueBinding bottomSheetSelectIssueBinding4 = binding;
            if (bottomSheetSelectIssueBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CardView cardView2 = bottomSheetSelectIssueBinding4.subIssuesContentLayout;
            Intrinsics.checkNotNullExpressionValue(cardView2, "binding.subIssuesContentLayout");
            UiUtils.show(cardView2);
            BottomSheetSelectIssueBinding bottomSheetSelectIssueBinding5 = binding;
            if (bottomSheetSelectIssueBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout2 = bottomSheetSelectIssueBinding5.selectDoneParentLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.selectDoneParentLayout");
            UiUtils.hide(linearLayout2);
            BottomSheetSelectIssueBinding bottomSheetSelectIssueBinding6 = binding;
            if (bottomSheetSelectIssueBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView3 = bottomSheetSelectIssueBinding6.totalQuantity;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.totalQuantity");
            UiUtils.show(textView3);
            // Starts the total at 0 before the observer below delivers the stored quantities. This
            // call also makes the done bar visible.
            showTotalQuantity(0);
            // The observer is tied to the view lifecycle owner, so it stops when the sheet's view
            // is destroyed rather than when the fragment is. LiveData delivers the current map, if
            // there is one, once the view becomes active.
            getViewModel().subIssueQuantities.observe(getViewLifecycleOwner(), new ListenerDispatcher(this, 14));
        }
        BottomSheetSelectIssueBinding bottomSheetSelectIssueBinding7 = binding;
        if (bottomSheetSelectIssueBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = bottomSheetSelectIssueBinding7.subIssuesList;
        // This map may be null. In that case the loop below gives every listed sub-issue a count
        // of 0.
        HashMap<SubIssue, Integer> hashMap = getViewModel().subIssueQuantities.getValue();
        HashMap<SubIssue, Integer> hashMap2 = new HashMap<>();
        AppLogger.instance.log("getAlreadySelected subIssueList Size: " + selectedSubIssues.size());
        // Each listed sub-issue gets its stored count or 0. For example, stored {A=2} with list
        // [A, B] seeds the adapter with {A=2, B=0}, and stored entries for sub-issues not in the
        // list are left out. The lookup depends on SubIssue's equals and hashCode matching the
        // keys stored earlier.
        for (SubIssue sub : selectedSubIssues) {
            Integer num;
            if (hashMap == null || (num = hashMap.get(sub)) == null) {
                num = 0;
            }
            hashMap2.put(sub, num);
        }
        // The adapter gets a fresh map. Edits reach the view model only through
        // onSelectionChanged, which this fragment implements.
        SubIssueAdapter subIssueAdapter = new SubIssueAdapter(hashMap2, this);
        recyclerView.setAdapter(subIssueAdapter);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        Context context = recyclerView.getContext();
        // Adds a divider between rows, oriented vertically to match the layout manager above.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Tells RecyclerView that item changes do not change the list's own size, so it can skip
        // extra layout passes.
        recyclerView.setHasFixedSize(true);
        if (issuePackage != null) {
            issuePackage.getIncluded();
        }
        if (issuePackage != null) {
            issuePackage.getExcluded();
        }
        BottomSheetSelectIssueBinding bottomSheetSelectIssueBinding8 = binding;
        if (bottomSheetSelectIssueBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The included and excluded cards are both hidden, whatever issuePackage holds.
        CardView root = (CardView) bottomSheetSelectIssueBinding8.serviceIncludeLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.serviceIncludeLayout.root");
        UiUtils.hide(root);
        BottomSheetSelectIssueBinding bottomSheetSelectIssueBinding9 = binding;
        if (bottomSheetSelectIssueBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CardView cardView3 = bottomSheetSelectIssueBinding9.serviceExcludeLayout.cardView;
        Intrinsics.checkNotNullExpressionValue(cardView3, "binding.serviceExcludeLayout.root");
        UiUtils.hide(cardView3);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass dialog is cast to BottomSheetDialog, so the base class must create one. A
        // show listener is attached before the dialog is returned.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog = bottomSheetDialog;
        bottomSheetDialog.setOnShowListener(new ShowListener(this, 1));
        BottomSheetDialog bottomSheetDialog2 = dialog;
        if (bottomSheetDialog2 != null) {
            return bottomSheetDialog2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    /**
     * The view model is resolved through the three suppliers on the first call and reused
     * afterwards. The fragment must be attached to an activity at that first call.
     */
    public final OrderViewModel getViewModel() {
        return (OrderViewModel) viewModelLazy.getValue();
    }

    /**
     * Writes total as decimal text (for example, 3 becomes "3") and makes the done bar visible.
     */
    public final void showTotalQuantity(int total) {
        BottomSheetSelectIssueBinding bottomSheetSelectIssueBinding = binding;
        if (bottomSheetSelectIssueBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bottomSheetSelectIssueBinding.totalQuantity.setText(String.valueOf(total));
        BottomSheetSelectIssueBinding bottomSheetSelectIssueBinding2 = binding;
        if (bottomSheetSelectIssueBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout linearLayout = bottomSheetSelectIssueBinding2.selectDoneParentLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.selectDoneParentLayout");
        UiUtils.show(linearLayout);
    }

    @Override
    public void onSelectionChanged(SubIssue subIssue, int quantity) {
        Intrinsics.checkNotNullParameter(subIssue, "subIssue");
        OrderViewModel viewModel = getViewModel();
        Objects.requireNonNull(viewModel);
        // The map is taken from the LiveData, changed in place and then set back. Any other holder
        // of the same map object sees the change before observers run. A missing map is replaced
        // by a new one.
        HashMap<SubIssue, Integer> map = viewModel.subIssueQuantities.getValue();
        if (map == null) {
            map = new HashMap<>();
        }
        // A quantity of zero removes the entry, so the map keeps only nonzero counts. For example,
        // setting A to 2 gives {A=2}, and then setting it to 0 gives {}.
        if (quantity == 0) {
            map.remove(subIssue);
        } else {
            map.put(subIssue, Integer.valueOf(quantity));
        }
        // setValue must run on the main thread, and it notifies active observers, including the
        // one registered in onViewCreated.
        viewModel.subIssueQuantities.setValue(map);
    }

    @Override
    public void onClick(View v) {
        // A null view leaves num null, which matches neither button, so the method returns without
        // acting.
        Integer num = null;
        if (v != null) {
            num = v.getId();
        }
        BottomSheetSelectIssueBinding bottomSheetSelectIssueBinding = binding;
        if (bottomSheetSelectIssueBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int cancelId = bottomSheetSelectIssueBinding.cancelButton.getId();
        // Any view other than cancel reaches the confirm check. A view matching neither button
        // does nothing.
        if (num == null || num.intValue() != cancelId) {
            BottomSheetSelectIssueBinding bottomSheetSelectIssueBinding2 = binding;
            if (bottomSheetSelectIssueBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int id = bottomSheetSelectIssueBinding2.confirmButton.getId();
            if (num == null || num.intValue() != id) {
                return;
            }
            dismiss();
            // The done callback runs 100 ms later on the main looper, after the dismiss request.
            // onDoneCallback is therefore read at that later time, not at click time.
            new Handler(Looper.getMainLooper()).postDelayed(LocationTextUpdater.ADDRESS_TEXT, 100L);
            return;
        }
        dismiss();
    }

    public static final class Companion {
    }
}
