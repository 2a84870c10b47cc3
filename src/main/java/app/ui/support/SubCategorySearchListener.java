/*
 * Filters a SubCategoryFragment's sub-categories as the user types or submits in a SearchView. The
 * fragment gets either its whole list or the matches sorted by SubCategoryLevelComparator.
 */
package app.ui.support;

import androidx.appcompat.widget.SearchView;

import com.misabex.app.model.SubCategory;
import com.misabex.app.ui.fragment.SubCategoryFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


public final class SubCategorySearchListener implements SearchView.OnQueryTextListener {
    public final SubCategoryFragment fragment;

    public SubCategorySearchListener(SubCategoryFragment subCategoryFragment) {
        this.fragment = subCategoryFragment;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        filter(query);
        // Both callbacks run the same filter and return false, which leaves the SearchView's
        // default handling in place, so every keystroke refilters.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        filter(newText);
        return false;
    }

    // Shows every sub-category for an empty query, else those whose name contains it, ordered by level
    public final void filter(String str) {
        if (str == null || str.length() == 0) {
            // The full list is passed through as it is, without the level sort that matches get.
            this.fragment.showSubCategories(this.fragment.subCategories, false);
            return;
        }
        Iterable subCategories = this.fragment.subCategories;
        // The fragment's list is only read; matches are collected into a fresh list.
        Collection matches = new ArrayList<>();
        for (Object element : subCategories) {
            if (gc.r_2.H(((SubCategory) element).getName(), str, true)) {
                matches.add(element);
            }
        }
        List list = pb.l_2.X0(matches, new SubCategoryLevelComparator<>());
        this.fragment.showSubCategories(list, false);
    }
}
