package app.campaign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.campaign.list.ListType;
import app.databinding.CollapsingHeaderBinding;
import app.home.viewmodel.HomeViewModel;
import app.ixdalia.UiUtils;
import app.state.SessionManager;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.model.home.CampaignTab;
import io.codevo.wallet.model.home.CampaignTabItem;

/**
 * The campaign home tab of HomeFragment (tab 0, "Fırsatlar"): the collapsing header of
 * fragment_campaign_list with the inside-fence banner and the scroll counter, over one
 * CampaignListFragment page per session campaign tab. The filter view model is the activity's
 * HomeViewModel, the same one the list pages use as their host view model.
 */
public class GeofenceFragment extends NavigableFragment {

    /** The scroll counter's animation state. */
    public enum CounterState {
        HIDDEN, SHOWING, VISIBLE, HIDING
    }

    /** Told by a list page when its list starts (true) or stops (false) scrolling. */
    public interface ScrollStateListener {
        void setScrolling(boolean scrolling);
    }

    /** The list pages' scroll listener: it keeps the host's scrolling flag. */
    public static final class ScrollStateCallback implements ScrollStateListener {
        public final GeofenceFragment host;

        public ScrollStateCallback(GeofenceFragment host) {
            this.host = host;
        }

        @Override
        public void setScrolling(boolean scrolling) {
            host.scrolling = scrolling;
            // A counter left shown fades out a second after the list comes to rest.
            if (!scrolling && host.counterState == CounterState.VISIBLE) {
                host.hideCounter(1000L, 200L);
            }
        }
    }

    public CollapsingHeaderBinding binding;
    public HomeViewModel viewModel;
    public boolean isInFence;
    public boolean fenceShown;
    public boolean scrolling;
    public boolean counterRequested;
    public CounterState counterState = CounterState.HIDDEN;
    public CampaignTab selectedTabType;
    public final List<String> tabTitles = new ArrayList<>();
    public final List<CampaignListFragment> tabPages = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CollapsingHeaderBinding) BindingInflater.inflate(inflater, R.layout.fragment_campaign_list, container, false, this);
        viewModel = (HomeViewModel) UiUtils.obtainViewModel(getActivity(), HomeViewModel.class);
        binding.counterView.setAlpha(0f);
        binding.counterView.setVisibility(View.INVISIBLE);
        tabTitles.clear();
        tabPages.clear();
        List<CampaignTabItem> tabs = SessionManager.getInstance(getContext()).cardList;
        if (tabs != null) {
            for (int i = 0; i < tabs.size(); i++) {
                CampaignTab tabType = tabs.get(i).getTabType();
                CampaignListFragment page = new CampaignListFragment();
                page.navigator = navigator;
                page.tabPosition = i;
                page.category = tabType;
                page.listType = ListType.CAMPAIGN_LIST;
                page.scrollStateListener = new ScrollStateCallback(this);
                page.tabClickListener = new CampaignTabSelectListener(this);
                tabPages.add(page);
                tabTitles.add(tabType.getTitleText());
            }
        }
        if (!tabPages.isEmpty()) {
            selectTab(this, tabPages.get(0));
            selectedTabType = tabs.get(0).getTabType();
            binding.titleText.setText(tabTitles.get(0));
        }
        binding.menuImage.setOnClickListener(new MapButtonClickListener(this));
        updateFenceView();
        return binding.getRoot();
    }

    /** Shows page in the content area of the header layout. */
    public static void selectTab(GeofenceFragment fragment, CampaignListFragment page) {
        fragment.getChildFragmentManager().beginTransaction()
                .replace(fragment.binding.contentLayout.getId(), page)
                .commitAllowingStateLoss();
    }

    /** Has the selected tab's page load its campaigns again when it shows. */
    public void reloadCampaigns() {
        for (CampaignListFragment page : tabPages) {
            if (page.category == selectedTabType) {
                page.shouldRefresh = true;
            }
        }
    }

    /**
     * Shows the inside-fence banner while HomeFragment reports the user inside a fence, hides it
     * otherwise. Before the view exists nothing happens; onCreateView calls it again.
     */
    public void updateFenceView() {
        if (binding == null) {
            return;
        }
        if (isInFence) {
            binding.fenceView.setVisibility(View.VISIBLE);
            fenceShown = true;
        } else {
            hideInsideFence();
        }
    }

    public void hideInsideFence() {
        if (binding != null) {
            binding.fenceView.setVisibility(View.GONE);
        }
    }

    /** Fades the scroll counter in; a resting list hides it again a second later. */
    public static void showCounter(GeofenceFragment host) {
        View counter = host.binding.counterView;
        host.counterState = CounterState.SHOWING;
        counter.animate().cancel();
        counter.setVisibility(View.VISIBLE);
        counter.animate().alpha(1f).setStartDelay(0L).setDuration(200L).withEndAction(() -> {
            host.counterState = CounterState.VISIBLE;
            if (!host.scrolling) {
                host.hideCounter(1000L, 200L);
            }
        }).start();
    }

    /** Fades the scroll counter out after delay, over duration (milliseconds). */
    public void hideCounter(long delay, long duration) {
        View counter = binding.counterView;
        counterState = CounterState.HIDING;
        counter.animate().cancel();
        counter.animate().alpha(0f).setStartDelay(delay).setDuration(duration).withEndAction(() -> {
            counterState = CounterState.HIDDEN;
            counter.setVisibility(View.INVISIBLE);
        }).start();
    }
}
