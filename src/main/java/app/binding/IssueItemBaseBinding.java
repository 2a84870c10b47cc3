package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.misabex.app.model.IssuePackage;

/**
 * Binding of adapter_issues_item, one issue package row: the row itself, its add button and the
 * original and discounted prices. The variable is the package; IssueItemBinding is the
 * implementation.
 */
public abstract class IssueItemBaseBinding extends ViewDataBinding {
    public final AppCompatButton addButton;
    public final TextView discountedPrice;
    public final LinearLayout rootLayout;
    public final TextView originalPrice;
    protected IssuePackage issuePackage;

    public IssueItemBaseBinding(Object bindingComponent, View root, AppCompatButton addButton, TextView discountedPrice, LinearLayout rootLayout, TextView originalPrice) {
        super(bindingComponent, root, 0);
        this.addButton = addButton;
        this.discountedPrice = discountedPrice;
        this.rootLayout = rootLayout;
        this.originalPrice = originalPrice;
    }

    public IssuePackage getIssuePackage() {
        return issuePackage;
    }

    public abstract void setIssuePackage(IssuePackage issuePackage);
}
