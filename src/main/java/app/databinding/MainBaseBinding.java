/*
 * Abstract base binding for a layout with a list, a tab bar, floating action buttons and a map
 * panel. Views handed in by the constructor's caller become final fields. The map panel views are
 * then found by id on the root, and the CampaignMapViewModel is left to subclasses through
 * setState.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.home.viewmodel.CampaignMapViewModel;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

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
    /**
     * An already built nested binding, passed in by the caller.
     */
    public final ButtonRowBinding3 headerView;
    public final WalletButton payButton;
    // The map panel of MapFragment (main_base): the panel that fades out when the sheet expands, the sheet's drag
    // handle, its peek part (map_peek) and the map controls; looked up by id, as no mapper argument carries them.
    public final FrameLayout bottomPanel;
    public final View handle;
    public final MapPeekBinding peekContainer;
    public final LinearLayout mapControls;
    public CampaignMapViewModel state;

    public MainBaseBinding(Object component, View root, LinearLayout bottomBar, FloatingActionButton addButton, TextView titleView, FrameLayout contentFrame, FloatingActionButton sendButton, FloatingActionButton receiveButton, FrameLayout emptyFrame, LinearLayout listContainer, RecyclerView recyclerList, WalletTabLayout tabLayout, FloatingActionButton scanButton, ButtonRowBinding3 headerView, WalletButton payButton) {
        // Five is the number of observable local fields reserved with ViewDataBinding for
        // subclasses to register.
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
        // findViewById returns null when the layout lacks the id, so these four fields can be null
        // and users must check them before use.
        this.bottomPanel = root.findViewById(R.id.bottomPanel);
        this.handle = root.findViewById(R.id.handle);
        View peek = root.findViewById(R.id.peekContainer);
        // The peek binding wraps the container that was found and gets the same component and the
        // container's own peekView child; if there is no container, no binding is built.
        this.peekContainer = peek == null ? null : new MapPeekBinding(component, peek, peek.findViewById(R.id.peekView));
        this.mapControls = root.findViewById(R.id.mapControls);
    }

    public abstract void setState(CampaignMapViewModel state);

}
