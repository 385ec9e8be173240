/*
 * Bridges TabLayout to two-way data binding: each selection calls the InverseBindingListener,
 * which makes the binding read the selected tab back.
 */
package app.binding.view;

import androidx.databinding.InverseBindingListener;

import com.google.android.material.tabs.TabLayout;

/**
 * Only onTabSelected notifies the binding. Reselect and unselect do nothing.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final InverseBindingListener callback;

    public TabSelectionListener(InverseBindingListener callback) {
        this.callback = callback;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        callback.onChange();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
