/*
 * Declares two checkboxes and a SubIssue variable for a sub-issue list row; the subclass fills the
 * views and implements setSubIssue.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class SubIssueItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox addCheckBox;
    @NonNull
    public final AppCompatCheckBox selectCheckBox;

    @Nullable
    public com.misabex.app.model.SubIssue subIssue;

    /**
     * The add box comes first, then the select box; both have the same type, so swapping them
     * still compiles.
     */
    public SubIssueItemBinding(Object _bindingComponent, View root_, AppCompatCheckBox addCheckBox, AppCompatCheckBox selectCheckBox) {
        super(_bindingComponent, root_, 0);
        this.addCheckBox = addCheckBox;
        this.selectCheckBox = selectCheckBox;
    }

    public abstract void setSubIssue(@Nullable com.misabex.app.model.SubIssue subIssue);
}
