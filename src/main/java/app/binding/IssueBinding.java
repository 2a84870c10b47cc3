/*
 * Holds the views of one issue package row (the action button, both price texts and the row
 * layout) together with the IssuePackage they show. The constructor hands the root to
 * ViewDataBinding and keeps each view, while setIssue is left for the concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.misabex.app.model.IssuePackage;

/**
 * Base binding for one issue row. The subclass binds the package's issue text and logo.
 */
public abstract class IssueBinding extends ViewDataBinding {
    public final AppCompatButton actionLayout;

    public final TextView discountedPrice;

    public final LinearLayout issueLayout;

    public final TextView originalPrice;

    public IssuePackage issuePackage;

    public IssueBinding(Object _bindingComponent, View _root, AppCompatButton actionLayout, TextView discountedPrice, LinearLayout issueLayout, TextView originalPrice) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.actionLayout = actionLayout;
        this.discountedPrice = discountedPrice;
        this.issueLayout = issueLayout;
        this.originalPrice = originalPrice;
    }

    public abstract void setIssue(IssuePackage issuePackage);
}
