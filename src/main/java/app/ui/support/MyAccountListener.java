package app.ui.support;

import com.misabex.app.ui.fragment.MyAccountFragment;

/**
 * Single-method callback that receives the MyAccountFragment it acts on.
 */
public interface MyAccountListener {
    void onAccountAction(MyAccountFragment fragment);
}
