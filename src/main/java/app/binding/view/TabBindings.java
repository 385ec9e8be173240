package app.binding.view;

import com.google.android.material.tabs.TabLayout;

public final class TabBindings {
    public static void selectTab(TabLayout tabLayout, Integer index) {
        if (index == null) return;
        int tabCount = tabLayout.getTabCount();
        // The index is checked against the tab count before i is called. A null tab is ignored.
        if (index < 0 || index > tabCount) return;

        TabLayout.g_2 tab = tabLayout.i(index);
        if (tab != null) {
            TabLayout parent = tab.g;
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            } else if (parent.getSelectedTabPosition() != tab.d) {
                tab.a();
            }
        }
    }
}
