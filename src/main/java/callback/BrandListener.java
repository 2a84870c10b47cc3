package callback;

import com.misabex.app.model.Brand;

/**
 * Hears a tap on a brand tile.
 */
public interface BrandListener {
    void onBrandClick(Brand brand);
}
