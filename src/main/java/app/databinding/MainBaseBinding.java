package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.home.viewmodel.CampaignMapViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

/**
 * Holds the campaign map screen's views. The 5 passed to super is the number of observable-field
 * slots available.
 */
public abstract class MainBaseBinding extends ViewDataBinding {
    
    public final FloatingActionButton addButton;
    public final LinearLayout bottomBar;
    public final FrameLayout contentFrame;
    public final FrameLayout emptyFrame;
    public final FloatingActionButton sendButton;
    public final FloatingActionButton scanButton;
    public final FloatingActionButton receiveButton;
    public final RecyclerView recyclerList;
    public final WalletTabLayout tabLayout;
    public final TextView titleView;
    public final LinearLayout listContainer;
    public final ButtonRowBinding3 headerView;
    public final WalletButton payButton;
    public CampaignMapViewModel state;

    /**
     * The parameter order differs from the field order. Many parameters share a type, so callers
     * must follow this order: a swap still compiles but binds the wrong view.
     */
    public MainBaseBinding(Object component, View root, LinearLayout bottomBar, FloatingActionButton addButton, TextView titleView, FrameLayout contentFrame, FloatingActionButton sendButton, FloatingActionButton receiveButton, FrameLayout emptyFrame, LinearLayout listContainer, RecyclerView recyclerList, WalletTabLayout tabLayout, FloatingActionButton scanButton, ButtonRowBinding3 headerView, WalletButton payButton) {
        super(component, root, 5);
        this.bottomBar = bottomBar;
        this.addButton = addButton;
        this.titleView = titleView;
        this.contentFrame = contentFrame;
        this.sendButton = sendButton;
        this.receiveButton = receiveButton;
        this.emptyFrame = emptyFrame;
        this.listContainer = listContainer;
        this.recyclerList = recyclerList;
        this.tabLayout = tabLayout;
        this.scanButton = scanButton;
        this.headerView = headerView;
        this.payButton = payButton;
    }

    public abstract void setState(CampaignMapViewModel state);

}
