/*
 * Callback interface that hands a ready HomeFragment to its implementer.
 */
package app.ui.support;

import com.misabex.app.ui.fragment.HomeFragment;

public interface HomeFragmentReceiver {

	void onHomeFragmentReady(HomeFragment homeFragment);
}
