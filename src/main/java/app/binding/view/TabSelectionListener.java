package app.binding.view;

import androidx.databinding.h_2;

import com.google.android.material.tabs.TabLayout;

/**
 * Only callback b notifies the binding. Callbacks a and c do nothing.
 */
public final class TabSelectionListener implements TabLayout.d_2 {
    public final h_2 callback;

    public TabSelectionListener(h_2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        callback.a();
    }

    @Override
    public void c(TabLayout.g_2 tab) {
    }
}
