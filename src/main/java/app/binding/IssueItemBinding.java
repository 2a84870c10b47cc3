/*
 * Binds an IssuePackage to a list row showing its issue text and logo. mapBindings fills ten
 * slots, taking 0 to 2 from binding tags and 3 to 9 through the id map. The constructor hands the
 * button, two price texts and the row layout to the parent, keeps the issue text and logo, then
 * schedules a full rebind. setIssue stores the package and flags it; executeBindings clears the
 * flags under the lock and refreshes both views whenever any bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.misabex.app.model.IssuePackage;

import app.text.TextBinder;
import in.misabex.app.R;

public final class IssueItemBinding extends IssueBinding {

    /**
     * Maps view ids to binding slots so mapBindings can place views that have ids but no binding
     * tag; slots 0 to 2 are absent here because those views carry tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView13, 3);
        sViewsWithIds.put(R.id.textView14, 4);
        sViewsWithIds.put(R.id.discountedPrice, 5);
        sViewsWithIds.put(R.id.originalPrice, 6);
        sViewsWithIds.put(R.id.bulletPoint1, 7);
        sViewsWithIds.put(R.id.bulletPoint2, 8);
        sViewsWithIds.put(R.id.addButton, 9);
    }
    public final android.widget.TextView issueTextView;
    public final android.widget.ImageView logoImageView;

    public IssueItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Slots 9 (addButton), 5 (discountedPrice), 0 (the row LinearLayout) and 6 (originalPrice) go
     * to the parent constructor in that order. Slots 3, 4, 7 and 8 are only cast to TextView here,
     * so a different view type at those ids throws ClassCastException.
     */
    private IssueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
        );
        android.widget.TextView bulletPoint1 = (android.widget.TextView) bindings[7];
        android.widget.TextView bulletPoint2 = (android.widget.TextView) bindings[8];
        android.widget.TextView textView13 = (android.widget.TextView) bindings[3];
        android.widget.TextView textView14 = (android.widget.TextView) bindings[4];
        // Clears the tag on the parent's issueLayout, as is done for the two tagged views below.
        this.issueLayout.setTag(null);
        this.issueTextView = (android.widget.TextView) bindings[1];
        this.issueTextView.setTag(null);
        this.logoImageView = (android.widget.ImageView) bindings[2];
        this.logoImageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setIssue(IssuePackage issuePackage) {
        this.issuePackage = issuePackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IssuePackage issuePackage = this.issuePackage;
        java.lang.String issuePackageLogo = null;
        java.lang.String issuePackageIssue = null;

        // A null package leaves both strings null but still reaches the binding block below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (issuePackage != null) {
                issuePackageLogo = issuePackage.getLogo();
                issuePackageIssue = issuePackage.getIssue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBinder.bindText(this.issueTextView, issuePackageIssue);
            ImageView logoView = this.logoImageView;
            // A null logo is passed through as is, so Glide takes its null-model path. The
            // placeholder shows while Glide loads.
            String logoUrl = issuePackageLogo;
            // Glide.with on the view's context ties the load to that context's lifecycle.
            // into(logoView) replaces any earlier request on the same view, so a recycled row does
            // not keep loading the previous logo.
            Glide.with(logoView.getContext()).load(logoUrl)
                    .placeholder(R.drawable.banner_placeholder_category_issue_repair).into(logoView);
        }
    }
    // bit 0: issue package changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
