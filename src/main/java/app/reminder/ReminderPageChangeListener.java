/*
 * Keeps the parent screen's action button in step with the selected pager page. Send-type pages
 * show the button and its label and record their channel in selectedSendType, which the
 * reminder-groups observer later passes to the add screen; any other page hides both.
 */
package app.reminder;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public final class ReminderPageChangeListener implements ViewPager.OnPageChangeListener {

    public ReminderPageChangeListener(final SmartAssistantReminderFragment fragment) {
        this.fragment = fragment;
    }

    public final SmartAssistantReminderFragment fragment;

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // nop
    }

    @Override
    public final void onPageSelected(final int position) {
        // position indexes the adapter's fragments in the order they were added: 0 is the list
        // page, 1 SMS, 2 email.
        final Fragment childFragment = (Fragment) fragment.pagerAdapter.fragments.get(position);
        if (childFragment instanceof SendTypeReminderFragment) {
            fragment.binding.fab.show();
            fragment.selectedSendType = ((SendTypeReminderFragment) childFragment).sendType;
        }
        else {
            fragment.binding.fab.hide();
        }
        // The button's word shows and hides with the button.
        fragment.binding.getRoot().findViewById(io.codevo.wallet.R.id.fab_label)
                .setVisibility(childFragment instanceof SendTypeReminderFragment ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
        // nop
    }
}
