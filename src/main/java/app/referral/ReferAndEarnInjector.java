package app.referral;

import com.misabex.app.referAndEarn.ReferAndEarnFragment;

/**
 * The fragment component implements this to fill the injected field of ReferAndEarnFragment.
 */
public interface ReferAndEarnInjector {
    void injectReferAndEarnFragment(ReferAndEarnFragment referAndEarnFragment);
}
