/*
 * Supplies a pager with fragments and their tab titles from two parallel lists. addFragment
 * appends to both lists at once, so they keep the same length and one position gives a fragment
 * and its title. getCount is taken from the fragment list.
 */
package ui.adapters;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {

  public final ArrayList fragments = new ArrayList<>();
  public final ArrayList titles = new ArrayList<>();

  public TabPagerAdapter(FragmentManager fragmentManager) {
    super(fragmentManager);
  }

  @Override
  public final int getCount() {
    return this.fragments.size();
  }

  @Override
  public final Fragment getItem(int position) {
    return (Fragment) this.fragments.get(position);
  }

  @Override
  public final CharSequence getPageTitle(int position) {
    return (CharSequence) this.titles.get(position);
  }

  /**
   * Adding after the pager has read the count requires notifyDataSetChanged, as PagerAdapter
   * expects.
   */
  public final void addFragment(Fragment fragment, String title) {
    this.fragments.add(fragment);
    this.titles.add(title);
  }
}
