package app.reminder;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public final class ReminderPageChangeListener implements ViewPager.i_2 {

    public ReminderPageChangeListener(final SmartAssistantReminderFragment fragment) {
        this.fragment = fragment;
    }

    public final SmartAssistantReminderFragment fragment;

    @Override
    public final void a(final float positionOffset, final int position) {
        // nop
    }

    @Override
    public final void c(final int position) {
        // position indexes the fragments in the order onCreateView added them, so it must stay in
        // step with that order.
        final Fragment childFragment = (Fragment) fragment.pagerAdapter.fragments.get(position);
        if (childFragment instanceof SendTypeReminderFragment) {
            fragment.binding.fab.o(null, true);
            // The send type of the selected page becomes the channel for a new reminder. Selecting
            // the list tab keeps the last value.
            fragment.selectedSendType = ((SendTypeReminderFragment) childFragment).sendType;
        }
        else {
            fragment.binding.fab.h();
        }
    }

    @Override
    public final void b(final int state) {
        // nop
    }
}
