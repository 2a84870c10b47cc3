/*
 * Orders sub-categories by ascending level through Kotlin's compareValues, which ranks a null
 * level first.
 */
package app.ui.support;

import com.misabex.app.model.SubCategory;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;


public final class SubCategoryLevelComparator<T> implements Comparator<SubCategory> {
    @Override
    public final int compare(SubCategory subCategory, SubCategory subCategory2) {
        return ComparisonsKt.compareValues(subCategory.getLevel(), subCategory2.getLevel());
    }
}
