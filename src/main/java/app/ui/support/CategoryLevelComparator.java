package app.ui.support;

import app.runtime.Intrinsics;
import com.misabex.app.model.Category;

import java.util.Comparator;

/**
 * Orders categories by ascending level. Every element must be a Category.
 */
public final class CategoryLevelComparator<T> implements Comparator<T> {

	@Override
	public final int compare(T t, T t2) {
		return Intrinsics.compareValues(((Category) t).getLevel(), ((Category) t2).getLevel());
	}
}
