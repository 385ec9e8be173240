package app.binding.view;

import com.google.android.material.tabs.TabLayout;

public final class TabBindings {
    public static void selectTab(TabLayout tabLayout, Integer index) {
        if (index == null) return;
        int tabCount = tabLayout.getTabCount();
        // The index is checked against the tab count before getTabAt is called. A null tab is ignored.
        if (index < 0 || index > tabCount) return;

        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            TabLayout parent = tab.parent;
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            } else if (parent.getSelectedTabPosition() != tab.getPosition()) {
                tab.select();
            }
        }
    }
}
