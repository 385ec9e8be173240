/*
 * A TabLayout that gives each tab the custom_tab_layout_home view, which holds two copies of the
 * title and a red dot. HomeTabListener toggles these on selection. Callers add tabs by title
 * through addTab(String), which selects only the first tab. They receive selected positions
 * through setTabSelectionChangedListener.
 */
package io.codevo.wallet.common.view.tab.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.android.material.tabs.TabLayout;

import io.codevo.wallet.R;

public class WalletTabLayout extends TabLayout {
    public TabSelectionListener tabSelectionListener;

    public WalletTabLayout(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        // Height 0 hides the stock indicator, so selection shows only through the swapped titles
        // and the dot. Gravity 0 is TabLayout.GRAVITY_FILL.
        setSelectedTabIndicatorHeight(0);
        setTabGravity(0);
        addOnTabSelectedListener(new HomeTabListener(this));
    }

    @Override // com.google.android.material.tabs.TabLayout
    public final void addTab(final TabLayout.Tab tab, final boolean setSelected) {
        // Inflated without a parent; the tab attaches it when it becomes the custom view.
        final View customView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout_home, null);
        final TextView titleNormal = (AppCompatTextView) customView.findViewById(R.id.tabTitleNormal);
        final TextView titleBorder = (AppCompatTextView) customView.findViewById(R.id.tabTitleBorder);
        // Also refreshes an existing tab view so that it shows the new custom view.
        tab.setCustomView(customView);
        // Both titles copy the tab text only here, so changing the tab's text after adding it does
        // not reach them.
        titleNormal.setText(tab.getText());
        titleBorder.setText(tab.getText());
        // With setSelected true, the super call selects the tab, so HomeTabListener runs before
        // the dot check below.
        super.addTab(tab, setSelected);
        // The red dot on the selected tab shows only when there are at least two tabs. Otherwise
        // it is INVISIBLE.
        if (getTabCount() > 0) {
            // For example, adding a first tab leaves the count at 1 and the dot INVISIBLE. Adding
            // a second makes the count 2 and shows the dot on the first tab, which is still
            // selected.
            final int selectedTabPosition = getSelectedTabPosition();
            if (selectedTabPosition >= 0) {
                final View view = (AppCompatImageView) AppConnectInternal.findViewById(getTabAt(selectedTabPosition).getCustomView(), R.id.redDot);
                if (view != null) {
                    view.setVisibility(getTabCount() > 1 ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
    }

    public final void addTab(final String title) {
        final TabLayout.Tab tab = newTab();
        tab.setText(title);
        // Only the first tab added is selected; later tabs leave the current selection unchanged.
        addTab(tab, getTabCount() == 0);
    }

    public void setTabSelectionChangedListener(final TabSelectionListener tabSelectionListener) {
        this.tabSelectionListener = tabSelectionListener;
    }

    public interface TabSelectionListener {
        void onPositionSelected(int i);
    }
}
