package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.ar.sceneform.ArSceneView;

import app.databinding.HomeSummaryBinding2;
import app.home.viewmodel.CampaignMapViewModel;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

/**
 * Base binding of the AR location screen (ARLocationFragment); app.databinding.HomeScreenBinding3
 * is its implementation for fragment_ar_location. The views come in the order that binding's
 * constructor passes them; two observable slots: the included toolbar and the selected point.
 */
public abstract class WalletFragmentArlocationBinding extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final FloatingActionButton menuButton;
    public final ConstraintLayout sheetLayout;
    public final ArSceneView sceneView;
    public final LinearLayout bottomBar;
    public final FrameLayout rootLayout;
    public final FrameLayout overlayFrame;
    public final LinearLayout recyclerViewHolder;
    public final RecyclerView itemList;
    public final WalletTabLayout tabLayout;
    public final HomeSummaryBinding2 toolbar;

    public CampaignMapViewModel viewModel;

    public WalletFragmentArlocationBinding(Object component, View root, FloatingActionButton addButton, FloatingActionButton menuButton, ConstraintLayout sheetLayout, ArSceneView sceneView, LinearLayout bottomBar, FrameLayout rootLayout, FrameLayout overlayFrame, LinearLayout recyclerViewHolder, RecyclerView itemList, WalletTabLayout tabLayout, HomeSummaryBinding2 toolbar) {
        super(component, root, 2);
        this.addButton = addButton;
        this.menuButton = menuButton;
        this.sheetLayout = sheetLayout;
        this.sceneView = sceneView;
        this.bottomBar = bottomBar;
        this.rootLayout = rootLayout;
        this.overlayFrame = overlayFrame;
        this.recyclerViewHolder = recyclerViewHolder;
        this.itemList = itemList;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(CampaignMapViewModel viewModel);
}
