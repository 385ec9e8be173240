/*
 * Abstract binding for an app bar with a WalletToolbar and rows for balance, send, receive and
 * history, built from LinearLayouts with icons and labels and a divider. A CardDetailsViewModel is
 * supplied to the concrete class through setSettingsModel. One observable slot is reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.viewmodel3.BaseViewModel2;
import app.wallet.ui.CardDetailsViewModel;

import io.codevo.wallet.common.view.toolbar.WalletToolbar;

public abstract class ToolbarAppBarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final LinearLayout balanceRow;
    public final View dividerView;
    public final ImageView historyIcon;
    public final LinearLayout historyContainer;
    public final LinearLayout historyContent;
    public final TextView historyLabel;
    public final LinearLayout historyRow;
    public final LinearLayout receiveRow;
    public final LinearLayout receiveRowContent;
    public final ImageView sendIcon;
    public final TextView sendLabel;
    public final LinearLayout sendRow;
    public final WalletToolbar toolbar;

    public CardDetailsViewModel settingsModel;

    /**
     * Concrete classes must pass the fourteen views in this parameter order. toolbar comes last
     * here even though it is assigned among the row fields.
     */
    public ToolbarAppBarBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
                                LinearLayout balanceRow, LinearLayout sendRow, LinearLayout receiveRow,
                                LinearLayout historyRow, ImageView sendIcon, TextView sendLabel,
                                LinearLayout receiveRowContent, View dividerView, LinearLayout historyContainer,
                                LinearLayout historyContent, TextView historyLabel, ImageView historyIcon,
                                WalletToolbar toolbar) {
        // Reserves one observable local field slot in the ViewDataBinding base.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.balanceRow = balanceRow;
        this.sendRow = sendRow;
        this.receiveRow = receiveRow;
        this.historyRow = historyRow;
        this.toolbar = toolbar;
        this.sendIcon = sendIcon;
        this.sendLabel = sendLabel;
        this.receiveRowContent = receiveRowContent;
        this.dividerView = dividerView;
        this.historyContainer = historyContainer;
        this.historyContent = historyContent;
        this.historyLabel = historyLabel;
        this.historyIcon = historyIcon;
    }

    public abstract void setSettingsModel(CardDetailsViewModel model);
}
