/*
 * Builds a two-page campaign screen: one tab for all campaigns and one for joined campaigns, each
 * a WorldPayCampaignListFragment held in a pager. onCreateView seeds both pages from the view
 * model's current campaign list response, adds count titles, selects the first tab and requests
 * data with position -1. Each change to loadingState is routed by selectedTab. For -1 the observer
 * recounts both tabs and feeds the all page. For 0 it refreshes only the all page, and for 1 only
 * the joined page. CampaignTabSelectionListener keeps selectedTab, the pager and the view model's
 * requested tab in step with the tab bar.
 */
package app.wallet.home;

import io.codevo.wallet.R;

import app.telemetry.CollectionUtils;

import plate.detail.TaggedDispatchCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import campaign.CampaignViewModel;
import app.databinding.TabPagerBinding6;
import ui.adapters.TabPagerAdapter;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.pay.paydashboard.models.model.WorldPayCampaignModel;
import io.codevo.wallet.pay.paydashboard.models.response.campaigns.WorldPayCampaignListResponseModel;
import model4.LoadState;

import java.text.MessageFormat;
import java.util.List;

public class WorldPayCampaignTabsFragment extends NavigableFragment {

    public TabPagerBinding6 binding;
    public CampaignViewModel viewModel;
    /**
     * -1 means no tab has been picked through the listener yet; the loading observer treats it as
     * the first full load.
     */
    public int selectedTab = -1;
    public TabPagerAdapter pagerAdapter;
    /**
     * Both counts are shown in the tab titles and stay 0 until the loading observer reads a
     * response.
     */
    public int allCampaignCount = 0;
    public int joinedCampaignCount = 0;

    /**
     * Writes the same formatted count to both the normal and the border title views of the tab, so
     * either style shows it. Only indexes 0 and 1 are handled; any other index is ignored.
     */
    public final void updateTabTitle(int tabIndex) {
        if (tabIndex == 0) {
            // Casting the Integer array to Object[] makes MessageFormat take it as the argument
            // array itself, so the count becomes argument 0.
            String title = MessageFormat.format(getString(R.string.wallet_campaign_all_count), ((Object[]) new Integer[]{allCampaignCount}));

            // Expects the tab to exist, which holds once onCreateView has added both tabs.
            View tabView = binding.tabLayout.getTabAt(0).view;

            AppCompatTextView text1 = (AppCompatTextView) AppConnectInternal.findViewById(tabView, R.id.tabTitleNormal);
            text1.setText(title);
            AppCompatTextView text2 = (AppCompatTextView) AppConnectInternal.findViewById(tabView, R.id.tabTitleBorder);
            text2.setText(title);

        } else if (tabIndex == 1) {
            String joinedCountTitle = MessageFormat.format(getString(R.string.wallet_campaign_joined_count), ((Object[]) new Integer[]{joinedCampaignCount}));

            View tabView = binding.tabLayout.getTabAt(1).view;

            AppCompatTextView text1 = (AppCompatTextView) AppConnectInternal.findViewById(tabView, R.id.tabTitleNormal);
            text1.setText(joinedCountTitle);
            AppCompatTextView text2 = (AppCompatTextView) AppConnectInternal.findViewById(tabView, R.id.tabTitleBorder);
            text2.setText(joinedCountTitle);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(CampaignViewModel.class);
        viewModel.loadingState.observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                LoadState state = (LoadState) o;

                // On the first load, both counts and both titles refresh, but only the all page
                // (page 0) gets a new list and state; the joined page keeps the list it was built
                // with.
                if (selectedTab == -1) {
                    WorldPayCampaignListFragment fragment1 = (WorldPayCampaignListFragment) pagerAdapter.fragments.get(0);
                    // Counts come from the response the view model currently holds, not from the
                    // lists the pages already have.
                    WorldPayCampaignListResponseModel responseModel = viewModel.campaignList.getValue();

                    List<WorldPayCampaignModel> allCampaigns = responseModel.getAllCampaignList();
                    List<WorldPayCampaignModel> joinedCampaigns = responseModel.getJoinedCampaignList();

                    // A null or empty list counts as 0; for example, a response with 12 campaigns
                    // in all and no joined list gives titles built from 12 and 0.
                    allCampaignCount = CollectionUtils.isNullOrEmpty(allCampaigns) ? 0 : allCampaigns.size();
                    joinedCampaignCount = CollectionUtils.isNullOrEmpty(joinedCampaigns) ? 0 : joinedCampaigns.size();

                    updateTabTitle(0);
                    updateTabTitle(1);

                    fragment1.campaigns = allCampaigns;
                    fragment1.applyState(state);

                } else if (selectedTab == 0) {
                    // Only the selected page and its title refresh; the other tab's count stays as
                    // last computed.
                    WorldPayCampaignListFragment fragment2 = (WorldPayCampaignListFragment) pagerAdapter.fragments.get(0);
                    WorldPayCampaignListResponseModel responseModel = viewModel.campaignList.getValue();

                    List<WorldPayCampaignModel> allCampaigns = responseModel.getAllCampaignList();

                    allCampaignCount = CollectionUtils.isNullOrEmpty(allCampaigns) ? 0 : allCampaigns.size();
                    updateTabTitle(0);

                    fragment2.campaigns = allCampaigns;
                    fragment2.applyState(state);

                } else if (selectedTab == 1) {
                    // Joined campaigns are on the second pager page, index 1, as fixed by the
                    // addFragment order in onCreateView.
                    WorldPayCampaignListFragment fragment3 = (WorldPayCampaignListFragment) pagerAdapter.fragments.get(1);
                    WorldPayCampaignListResponseModel responseModel = viewModel.campaignList.getValue();

                    List<WorldPayCampaignModel> joinedCampaigns = responseModel.getJoinedCampaignList();

                    joinedCampaignCount = CollectionUtils.isNullOrEmpty(joinedCampaigns) ? 0 : joinedCampaigns.size();
                    updateTabTitle(1);

                    fragment3.campaigns = joinedCampaigns;
                    fragment3.applyState(state);
                }

            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TabPagerBinding6) BindingInflater.inflate(inflater, R.layout.tab_pager_6, container, false, this);

        // build tabs
        setTitle(getString(2131821810));
        // The layout binds directly to the same view model the observer uses.
        binding.setViewModel(viewModel);

        // The child fragment manager ties the pages' lifecycle to this fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        String allCampaignsTitle = getString(2131821808);
        String joinedCampaignsTitle = getString(2131821806);

        // A single callback object is shared by both pages and passed along with joins from either
        // list.
        TabCallback callback = new TaggedDispatchCallback(3, this);

        // create tab 1 fragment
        WorldPayCampaignListResponseModel responseModel1 = viewModel.campaignList.getValue();
        List<WorldPayCampaignModel> allCampaigns = responseModel1.getAllCampaignList();
        // The fields are set before the page is attached, because the page reads title3 and
        // campaigns in its own onCreateView.
        WorldPayCampaignListFragment fragment1 = new WorldPayCampaignListFragment();
        fragment1.title3 = allCampaignsTitle;
        fragment1.campaigns = allCampaigns;
        fragment1.listener = callback;

        // create tab 2 fragment
        List<WorldPayCampaignModel> joinedCampaigns = responseModel1.getJoinedCampaignList();
        WorldPayCampaignListFragment fragment2 = new WorldPayCampaignListFragment();
        fragment2.title3 = joinedCampaignsTitle;
        fragment2.campaigns = joinedCampaigns;
        fragment2.listener = callback;

        // The order of addFragment fixes the page indexes, 0 for all and 1 for joined, which both
        // the loading observer and the tab selection rely on.
        pagerAdapter.addFragment(fragment1, "TÜMÜ");
        pagerAdapter.addFragment(fragment2, "KATILDIKLARIM");
        binding.pager.setAdapter(pagerAdapter);

        // add tabs
        String allString = MessageFormat.format(getString(R.string.wallet_campaign_all_count), allCampaignCount);
        binding.tabLayout.addTab(allString);

        String joinedString = MessageFormat.format(getString(R.string.wallet_campaign_joined_count), joinedCampaignCount);
        binding.tabLayout.addTab(joinedString);

        // bind actions
        binding.tabLayout.setTabSelectionChangedListener(new CampaignTabSelectionListener(this));
        binding.tabLayout.getTabAt(0).select();

        // load data
        viewModel.loadCampaignTab(-1);

        return binding.getRoot();
    }

    /**
     * A single-method callback created here and handed to each list page, which passes it along
     * when joining a campaign.
     */
    public interface TabCallback {
        void onResult();
    }
}
