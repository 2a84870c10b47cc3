package com.misabex.app.ui.fragment

import com.misabex.app.model.SubCategory
import java.util.Comparator

/**
 * Sorts subcategories by ascending level with compareValues; used for the truncated list.
 */
class SubCategoryLevelComparator : Comparator<SubCategory> {
    override fun compare(p0: SubCategory, p1: SubCategory): Int {
        return compareValues(p0.level, p1.level)
    }
}
