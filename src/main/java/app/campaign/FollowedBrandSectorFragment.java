/*
 * Hosts a two-tab pager for editing followed sectors and brands, with sectors at position 0 and
 * brands at position 1, and shares one FavoritesViewModel with the tab fragments. The tabsEnabled
 * flag must be set before the view is created. It chooses between an onboarding flow and a
 * settings flow. Onboarding shows a greeting header, profile picture and both buttons, disables
 * back, and continues login on success. Settings hides the buttons until there are unsaved changes
 * and goes back on success. The tab and pager listeners both keep selectedTab current, and
 * selectedTab drives the buttons. Observers on saveSuccess, loadingState and errorShown are
 * registered before the initial list request, so its results reach them.
 */
package app.campaign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.databinding.TabHomeBinding;
import app.flow.LoginState;
import app.home.viewmodel.FavoritesViewModel;
import app.home.viewmodel.HomeDataCallback;
import util.HashCombiner;
import app.session2.AppSession;
import app.state.SessionManager;
import app.tasks2.DimensionUtils;
import app.text.TextFormatter;
import app.deeplink.CardNavigationRoutes;
import app.ixdalia.UiUtils;
import app.wallet.navigation.ScreenName;
import api2.CampaignService;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.login.utilities.ProfilePictureUtils;
import io.codevo.wallet.model.home.request.OnboardingRequest;
import model4.DetailedItem;
import ui.adapters.TabPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

@ScreenName(value = "Takip Edilen Marka/Sektörler")
public class FollowedBrandSectorFragment extends NavigableFragment {

    public TabHomeBinding binding;
    /**
     * Read throughout onCreateView and the listeners, so it has to be set before the view is
     * created; setting it later leaves the view model's saved flag and the button layout out of
     * step.
     */
    public boolean tabsEnabled = false;
    /**
     * Is 0 for the sectors tab and 1 for the brands tab, matching the order in which the fragments
     * are added to the adapter.
     */
    public int selectedTab = 0;
    public FavoritesViewModel viewModel;
    public FollowedBrandsFragment brandsFragment;
    public SectorFollowFragment sectorsFragment;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        // Returns a screen id only in the settings flow; in the onboarding flow it returns null.
        return !tabsEnabled ? CardNavigationRoutes.ScreenId.BRAND_SECTOR_PREFERENCES : null;
    }

    @Override
    public final boolean handleBack() {

        //to disable back while tabs are enabled
        if (tabsEnabled) {
            // Returning true consumes the back press, so the onboarding flow can only be left
            // through its buttons.
            return true;
        }

        // SearchResultCallback sets loadingState to true when it moves pending search picks into
        // the followed list. Here a true value therefore means unsaved changes, and the user must
        // confirm before the activity finishes.
        Boolean isLoading = viewModel.loadingState.getValue();
        //confirm before closing the screen
        if (isLoading != null && isLoading) {
            DialogUtils.showDefaultDialog(getContext(), getString(R.string.profile_cancel), new DialogUtils.ConfirmListener() {
                @Override
                public final void onConfirm() {
                    viewModel.loadingState.setValue(false);
                    getActivity().finish();
                }
            }, null);
            return true;
        }
        // Otherwise pops the search dialog added under the searchView tag. Flag 1 (inclusive)
        // removes the tagged entry itself as well. The method returns false when there is nothing
        // to pop.
        return getActivity().getSupportFragmentManager().popBackStackImmediate("searchView", 1);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setTitle(getString(R.string.followed_brands_sectors_title));
        binding = (TabHomeBinding) BindingInflater.inflate(inflater, R.layout.tab_home, container, false, this);
        // The view model is obtained through the activity, and its saved flag is then copied from
        // tabsEnabled. The child fragments read that flag to tell the onboarding flow from the
        // settings flow.
        viewModel = (FavoritesViewModel) UiUtils.obtainViewModel(getActivity(), FavoritesViewModel.class);

        //inform viewmodel about the flow type
        viewModel.saved = tabsEnabled;

        binding.setPresenter(viewModel);

        brandsFragment = new FollowedBrandsFragment();
        brandsFragment.navigator = navigator;

        //create the sectors fragment
        sectorsFragment = new SectorFollowFragment();

        //add both fragments to tab pager adapter in order
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // The adapter order fixes the positions: sectors at 0 and brands at 1. The tab titles
        // added below follow the same order, so tab indices and page indices match.
        adapter.addFragment(sectorsFragment, getString(R.string.takip_edilen_sektorler));
        adapter.addFragment(brandsFragment, getString(R.string.takip_edilen_markalar));

        //setup the pager and tabs accordingly
        binding.pager.setAdapter(adapter);
        binding.tabLayout.addTab(getString(R.string.takip_edilen_sektorler));
        binding.tabLayout.addTab(getString(R.string.takip_edilen_markalar));

        //if tabs are enabled, we force some flow
        if (tabsEnabled) {
            // 10 dp, converted to pixels and rounded, becomes top padding that sits the tabs below
            // the greeting header.
            int paddingTop = Math.round(DimensionUtils.dpToPx(getContext(), 10.0F));
            binding.tabLayout.setPadding(0, paddingTop, 0, 0);
            binding.secondaryButton.setVisibility(View.VISIBLE);
            binding.primaryButton.setVisibility(View.VISIBLE);
            //disable back button in this screen
            setBackEnabled(false);
            binding.headerLayout.setVisibility(View.VISIBLE);
            // A valid profile picture document id loads the picture with false as the last
            // argument. Otherwise that argument is true whenever the login state is anything other
            // than LOGGED_IN, including null.
            AppSession cardProvider = SessionManager.getInstance(getContext().getApplicationContext()).cardProvider;
            if (cardProvider != null && Boolean.TRUE.equals(cardProvider.getIsProfilePictureDocumentIdValid())) {
                ProfilePictureUtils.loadProfilePicture(getContext(), binding.profileImage, false);
            } else {
                ProfilePictureUtils.loadProfilePicture(getContext(), binding.profileImage, !LoginState.LOGGED_IN.equals(SessionManager.loginStateLiveData.getValue()));
            }
            // The display name is lowercased, then word-capitalized, and the welcome string is
            // appended after a comma.
            String userName = TextFormatter.capitalizeWords(SessionManager.getInstance(getContext()).getDisplayName().toLowerCase());
            String title = userName + ", " + getString(R.string.welcome_title);
            binding.titleText.setText(title);
        } else {
            binding.secondaryButton.setVisibility(View.GONE);
            binding.primaryButton.setVisibility(View.GONE);
            // In the settings flow the primary button stays hidden until the loadingState observer
            // below reveals it. Only then does it act as the save button.
            binding.primaryButton.setText(getString(R.string.simdi_degil));
        }

        //used to update the pager on tab layout selection
        binding.tabLayout.setTabSelectionChangedListener(new WalletTabLayout.TabSelectionListener() {
            @Override
            public final void onPositionSelected(int position) {
                selectedTab = position;
                binding.pager.setCurrentItem(position, true);
                if (tabsEnabled) {
                    // In onboarding, the button label depends on the tab: the devam_et text on the
                    // sectors tab and the takip_et text on the brands tab.
                    if (position == 0) {
                        binding.primaryButton.setText(getString(R.string.devam_et));
                    } else {
                        binding.primaryButton.setText(getString(R.string.takip_et));
                    }
                }
            }
        });

        //keep the tab layout in sync with the pager
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public final void onPageScrollStateChanged(int state) {

            }

            @Override
            public final void onPageSelected(int position) {
                // Swipes also update selectedTab and the tab highlight, so the button listeners
                // act on the page that is visible.
                selectedTab = position;
                binding.tabLayout.getTabAt(position).select();
            }
        });

        binding.primaryButton.setOnClickListener(new SearchButtonClickListener(this));
        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);


                if (tabsEnabled) {
                    // On the brands tab the secondary button offers to leave. The message depends
                    // on whether anything is selected, and confirming sets saveSuccess without
                    // submitting. On the sectors tab the button just moves to the brands tab.
                    if (selectedTab == 1) {
                        String message;
                        if (viewModel.hasAnySelected() || viewModel.hasSelectedItem()) {
                            message = getString(R.string.exit_without_saving);
                        } else {
                            message = getString(R.string.exit_without_preferences);
                        }
                        DialogUtils.showDefaultDialog(getContext(), message, new DialogUtils.ConfirmListener() {
                            @Override
                            public final void onConfirm() {
                                viewModel.saveSuccess.setValue(true);
                            }
                        }, null);
                    } else {
                        binding.pager.setCurrentItem(1, true);
                    }
                }
            }
        });

        viewModel.saveSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean success) {
                if (success != null && success) {
                    //continue the login flow or go back
                    if (tabsEnabled) {
                        // In onboarding, success hands control to the login response handling with
                        // a null response.
                        LoginHelper.handleLoginResponse(FollowedBrandSectorFragment.this, null);
                    } else {
                        //reset the state, hide the button and go back
                        viewModel.loadingState.setValue(false);
                        // loadingState is cleared before onBackPressed, so handleBack does not ask
                        // for confirmation while the screen goes back.
                        binding.primaryButton.setVisibility(View.GONE);
                        getActivity().onBackPressed();
                    }
                }
            }
        });

        viewModel.loadingState.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isLoading) {
                if (isLoading != null && isLoading) {
                    // Any true value reveals the primary button. This observer never hides it
                    // again on false.
                    if (binding.primaryButton.getVisibility() == View.GONE) {
                        binding.primaryButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        viewModel.errorShown.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean errorShown) {
                if (errorShown != null && errorShown) {
                    // An error shown by the view model ends the whole activity.
                    getActivity().finish();
                }
            }
        });

        //reset the lists and load the items, after all the listeners are set
        FavoritesViewModel vm = viewModel;
        // The favorites, items, pending map and recommended lists are reset before the request, so
        // nothing left from an earlier load survives. loading stays true until the callback
        // responds.
        ArrayList<DetailedItem> list = new ArrayList<>();
        vm.favorites.setValue(list);
        HashCombiner.reset(vm.items);
        vm.favoritesMap.setValue(new HashMap<>());
        vm.loading.setValue(Boolean.TRUE);
        HashCombiner.reset(vm.recommended);
        boolean saved = vm.saved;
        // Both branches send the same request built from the saved flag, so the list fetched
        // depends only on that flag. HomeDataCallback handles the response for the view model.
        if (saved) {
            vm.enqueue2(vm.dispatcher.primaryService.getFavoriteBrandSectorList(new OnboardingRequest(saved)), false, new HomeDataCallback(vm));
        } else {
            OnboardingRequest request = new OnboardingRequest(saved);
            vm.enqueue2(vm.dispatcher.primaryService.getFavoriteBrandSectorList(request), false, new HomeDataCallback(vm));
        }

        return binding.getRoot();
    }
}
