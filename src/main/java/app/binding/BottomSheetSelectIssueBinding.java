package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import coupon.CouponItemHolder;

/**
 * Binding of bottom_sheet_select_issue: the sub-issue list with its total and the included and
 * excluded cards. The one variable is the service name shown as the title;
 * binding.IssueBottomSheetBinding is the implementation. The dispatchers call it SelectDoneBinding,
 * its base.
 */
public abstract class BottomSheetSelectIssueBinding extends SelectDoneBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final CardView subIssuesContentLayout;
    public final RecyclerView subIssuesList;
    public final TextView totalQuantity;
    public final CouponItemHolder serviceIncludeLayout;
    public final ServiceMessageBinding serviceExcludeLayout;
    protected String serviceName;

    public BottomSheetSelectIssueBinding(Object bindingComponent, View root, AppCompatButton cancelButton, AppCompatButton confirmButton, CardView subIssuesContentLayout, RecyclerView subIssuesList, LinearLayout selectDoneParentLayout, TextView totalQuantity, CouponItemHolder serviceIncludeLayout, ServiceMessageBinding serviceExcludeLayout) {
        super(bindingComponent, root, selectDoneParentLayout);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.subIssuesContentLayout = subIssuesContentLayout;
        this.subIssuesList = subIssuesList;
        this.totalQuantity = totalQuantity;
        this.serviceIncludeLayout = serviceIncludeLayout;
        this.serviceExcludeLayout = serviceExcludeLayout;
    }

    public String getServiceName() {
        return serviceName;
    }

    public abstract void setServiceName(String serviceName);
}
