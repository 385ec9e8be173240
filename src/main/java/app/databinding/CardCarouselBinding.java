/*
 * Exposes the views of one carousel layout as public final fields, so callers can reach the pager,
 * the two text views, the switch, the four edge containers, the pager container and the list
 * directly. The static inflate method builds an instance through ViewDataBinding.inflateInternal
 * and casts the result to this type.
 */
package app.databinding;

import io.codevo.wallet.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * Only holds view references: it declares no view model and no binding logic of its own.
 */
public abstract class CardCarouselBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below; nothing in this class reads it.
     */
    public static final int NO_FLAGS;
    public final ViewPager viewPager;
    public final TextView titleText;
    public final WalletSwitchView switchView;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final TextView subtitleText;
    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;
    public final PagerContainer pagerContainer;
    public final RecyclerView recyclerView;

    public CardCarouselBinding(Object bindingComponent, View root, ViewPager viewPager, TextView titleText, WalletSwitchView switchView, LinearLayout leftContainer, LinearLayout rightContainer, TextView subtitleText, LinearLayout topContainer, LinearLayout bottomContainer, PagerContainer pagerContainer, RecyclerView recyclerView) {
        // The 0 passed as the local field count means this binding registers no LiveData or
        // observable slots, so it never marks itself dirty from data changes.
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
        this.titleText = titleText;
        this.switchView = switchView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.subtitleText = subtitleText;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.pagerContainer = pagerContainer;
        this.recyclerView = recyclerView;
    }

    static {
        NO_FLAGS = 0;
    }

    /** Inflates this binding's layout (fragment_masterpass_transaction). */
    public static CardCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing null as the binding component leaves the framework's default component in use.
        // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
        return (CardCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_masterpass_transaction, root, attachToRoot, null);
    }
}
