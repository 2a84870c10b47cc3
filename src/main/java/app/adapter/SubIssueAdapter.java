/*
 * Lists the keys of a SubIssue-to-count map in a RecyclerView. Each row is bound to one SubIssue
 * and has a checkbox whose changes reach SubIssueSelectListener through SubIssueCheckedListener.
 * The map is held as passed in, and both the row count and the row order come from it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SubIssueItemBinding;

import com.misabex.app.model.SubIssue;


import in.misabex.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class SubIssueAdapter extends RecyclerView.Adapter {

    public final HashMap<SubIssue,Integer> counts;
    public final SubIssueSelectListener listener;
    public SubIssueItemBinding binding;

    public SubIssueAdapter(HashMap<SubIssue,Integer> hashMap,SubIssueSelectListener subIssueSelectListener) {
        this.counts = hashMap;
        this.listener = subIssueSelectListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_sub_issue_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, …ssue_item, parent, false)");
        this.binding = (SubIssueItemBinding) inflated;
        SubIssueItemBinding subIssueItemBinding = this.binding;
        if (subIssueItemBinding != null) {
            return new SubIssueViewHolder(subIssueItemBinding);
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final int getItemCount() {
        // There is one row per map key, so a map with three sub-issues gives three rows.
        return this.counts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder,int i) {
        SubIssueViewHolder subIssueViewHolder=(SubIssueViewHolder)holder;
        id.a_2.b_2 logger;
        // The keys are copied into a new list on every bind and indexed by position, so each row's
        // sub-issue follows HashMap iteration order, which stays fixed only while the map is
        // unchanged. For keys [X, Y], position 1 binds Y.
        ArrayList keys = new ArrayList(this.counts.keySet());
        logger= id.a_2.a;
        logger.a("SubIssues Keys : " + keys);
        SubIssue subIssue = (SubIssue)keys.get(i);
        Number count = (Number) this.counts.get(subIssue);
        // A key mapped to null counts as 0; the quantity is used only in the log message.
        if (count == null) count = 0;
        int qty = count.intValue();
        Intrinsics.checkNotNullExpressionValue(subIssue, "subIssue");
        logger.a("onBindView: " + subIssue.getName() + " [" + qty + "]");
        SubIssueItemBinding subIssueItemBinding = subIssueViewHolder.binding;
        subIssueItemBinding.setSubIssue(subIssue);
        // The listener is replaced on every bind so a reused checkbox reports the sub-issue now at
        // its position.
        subIssueItemBinding.addCheckBox.setOnCheckedChangeListener(new SubIssueCheckedListener(this,subIssue));
    }

    public interface SubIssueSelectListener {

        abstract void onSelectionChanged(SubIssue subIssue,int availabban);
    }

    public final class SubIssueViewHolder extends RecyclerView.ViewHolder {
        public final SubIssueItemBinding binding;

        public SubIssueViewHolder(SubIssueItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
