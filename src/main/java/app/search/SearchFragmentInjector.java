/*
 * Single injection hook that HiltBaseFragment calls on the first attach.
 */
package app.search;

public interface SearchFragmentInjector {

    void injectSearchFragment();
}
