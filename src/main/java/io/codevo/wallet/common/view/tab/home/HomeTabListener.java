/*
 * Swaps each home tab between its plain and bordered title when the tab is selected or unselected,
 * and shows or hides a red dot. It also reports the selected position to the layout's
 * TabSelectionListener. WalletTabLayout registers one instance in its constructor and passes
 * itself in, so this listener reads the tab count and the callback from it.
 */
package io.codevo.wallet.common.view.tab.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;

import io.codevo.wallet.R;

public final class HomeTabListener implements TabLayout.OnTabSelectedListener {
    public final WalletTabLayout tabLayout;

    public HomeTabListener(final WalletTabLayout walletTabLayout) {
        this.tabLayout = walletTabLayout;
    }

    // Reselecting a tab changes nothing
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(final TabLayout.Tab tab) {
    }

    // Tab selected
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(final TabLayout.Tab tab) {
        // Tabs must be added through WalletTabLayout.addTab so that the custom view holds the custom layout with
        // both title views.
        final View customView = (ViewGroup) tab.getCustomView();
        final View titleNormal = (AppCompatTextView) customView.findViewById(R.id.tabTitleNormal);
        final View titleBorder = (AppCompatTextView) customView.findViewById(R.id.tabTitleBorder);
        final View redDot = (AppCompatImageView) customView.findViewById(R.id.redDot);
        // INVISIBLE rather than GONE keeps both titles in the layout, so the tab keeps its size
        // when the titles swap.
        titleNormal.setVisibility(View.INVISIBLE);
        titleBorder.setVisibility(View.VISIBLE);
        final WalletTabLayout walletTabLayout = this.tabLayout;
        // The dot appears only when the layout holds at least two tabs. For example, with one tab
        // the first selection leaves the dot hidden, and WalletTabLayout.addTab shows it once a
        // second tab arrives. A custom view without a redDot is skipped.
        if (redDot != null && walletTabLayout.getTabCount() > 1) {
            redDot.setVisibility(View.VISIBLE);
        }
        // The callback is read at selection time, so a listener set later still receives later
        // selections. With no listener set, the position is dropped.
        final WalletTabLayout.TabSelectionListener tabSelectionListener = walletTabLayout.tabSelectionListener;
        if (tabSelectionListener != null) {
            tabSelectionListener.onPositionSelected(tab.getPosition());
        }
    }

    // Tab unselected
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(final TabLayout.Tab tab) {
        final View customView = (ViewGroup) tab.getCustomView();
        final View titleNormal = (AppCompatTextView) customView.findViewById(R.id.tabTitleNormal);
        final View titleBorder = (AppCompatTextView) customView.findViewById(R.id.tabTitleBorder);
        final View redDot = (AppCompatImageView) customView.findViewById(R.id.redDot);
        // Reverses the selected state. The dot is hidden without checking the tab count.
        titleNormal.setVisibility(View.VISIBLE);
        titleBorder.setVisibility(View.INVISIBLE);
        if (redDot != null) {
            redDot.setVisibility(View.INVISIBLE);
        }
    }
}
