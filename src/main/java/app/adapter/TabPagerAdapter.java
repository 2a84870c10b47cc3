package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Populates the tabs view pager.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
   /**
    * A fixed page count. Every position creates a new TabsFragment.
    */
   public final int pageCount;

   public TabPagerAdapter(e.g_2 activity, int pageCount) {
      super(activity);
      this.pageCount = pageCount;
   }

   @Override
   public final int getItemCount() {
      return pageCount;
   }

   @Override
   public Fragment createFragment(int position) {
      return new TabsFragment();
   }
}
