package callback;

import com.misabex.app.model.Category;

/**
 * Hears a tap on a category tile.
 */
public interface CategoryListener {
    void onCategorySelected(Category category);
}
