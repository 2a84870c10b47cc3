/*
 * Supplies a fixed number of onboarding pages to a ViewPager2. For each position that
 * FragmentStateAdapter asks for, it creates a new OnBoardingFragment and passes it that position
 * through its arguments bundle.
 */
package app.adapter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.support.OnBoardingFragment;

/**
 * Populates the tabs view pager.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
   public final int pageCount;

   public TabPagerAdapter(AppCompatActivity activity, int pageCount) {
      super(activity);
      this.pageCount = pageCount;
   }

   @Override
   public final int getItemCount() {
      return pageCount;
   }

   @Override
   public Fragment createFragment(int position) {
      OnBoardingFragment fragment = new OnBoardingFragment();
      Bundle arguments = new Bundle();
      // The page index travels in the arguments under the key "position", which the framework
      // restores with the fragment after recreation, unlike a constructor value.
      arguments.putInt("position", position);
      fragment.setArguments(arguments);
      return fragment;
   }
}
