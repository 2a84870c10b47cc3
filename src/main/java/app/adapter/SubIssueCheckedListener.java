/*
 * Checkbox listener for one sub-issue row. Checking the box changes its label to the remove text
 * in white and reports quantity 1. Unchecking restores the add text in the primary dark colour and
 * reports 0. Both reports go through the adapter's SubIssueSelectListener.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.misabex.app.model.SubIssue;


import in.misabex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class SubIssueCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SubIssueAdapter adapter;
    public final SubIssue subIssue;

    public SubIssueCheckedListener(SubIssueAdapter adapter,SubIssue subIssue) {
        this.adapter = adapter;
        this.subIssue = subIssue;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton,boolean mIsChecked) {
        SubIssueAdapter adapter = this.adapter;
        SubIssue subIssue = this.subIssue;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // This runs whenever the checked state changes, including changes made from code, not only
        // when the user taps.
        if (mIsChecked) {
            compoundButton.setText(compoundButton.getContext().getString(R.string.remove));
            compoundButton.setTextColor(b0.a_2.b(compoundButton.getContext(), R.color.white));
            adapter.listener.onSelectionChanged(subIssue,1);
        } else {
            compoundButton.setText(compoundButton.getContext().getString(R.string.add));
            compoundButton.setTextColor(b0.a_2.b(compoundButton.getContext(), R.color.color_primary_dark));
            adapter.listener.onSelectionChanged(subIssue,0);
        }
    }
}
