/*
 * Orders Category items by getLevel ascending; compareValues places a null level first, and a
 * non-Category item throws ClassCastException.
 */
package app.ui.support;

import com.misabex.app.model.Category;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class CategoryLevelComparator<T> implements Comparator<T> {

	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Category) t).getLevel(), ((Category) t2).getLevel());
	}
}
