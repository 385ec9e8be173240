/*
 * Hosts the main bottom-navigation screen. Four tab fragments and a WorldPay home fragment share
 * one container, and switching hides the current child and then adds or shows the next one.
 * backStack2 records the order in which they were shown, so handleBack can return through it
 * before offering exit or logout. Two view models drive a payment entry flow: plate or card status
 * either launches a payment activity or loads home data, and that result either opens the QR
 * payment screen or asks to enable authorization. Location fixes look up nearby fences and mark
 * the geofence tab as inside one.
 */
package app.campaign;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.util.PermissionUtil;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.common.view.bottomnavigation.WalletBottomNavigationView;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.pay.yapikredipay.activity.ZalsaVikActivity;
import io.codevo.wallet.pay.yapikredipay.activity.YapiKrediPayActivity;
import io.codevo.wallet.ralnozo.models.model.WorldpayClickedType;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Stack;

import app.wallet.navigation.ScreenName;
import app.flow.LoginState;
import inflate.BindingInflater;
import app.cards4.CardListFragment;
import androidx.core.view.ViewCompat;
import app.databinding.BottomNavigationBinding;
import app.databinding.MainTabsBinding3;
import app.databinding.MainTabsBinding;
import app.earnings.EarningsFragment;
import app.geofence.FenceProvider;
import geofence.GeofenceData;
import geofence.VenueType;
import app.geofence2.GeofenceScheduler;
import widgets.LabelCount;
import model4.LoadState;
import app.masterpass.viewmodel.PaymentQrViewModel;
import fuel.payment.AddPlateViewModel;
import app.deeplink.CardNavigationRoutes;
import app.state.SessionManager;
import app.wallet.home.WorldPayHomeFragment;

@ScreenName("Home Screen")
public class HomeFragment extends NavigableFragment {

    private static final int TYPE_IGNORE = -1000;
    public final ArrayList<NavigableFragment> tabFragments = new ArrayList<>();
    /**
     * Fragments in the order they were shown, most recent on top. showFragment removes an earlier
     * copy before pushing, so each fragment appears here at most once.
     */
    public final Stack<Fragment> backStack2 = new Stack<>();

    public int pendingTabIndex = TYPE_IGNORE;

    public WorldPayHomeFragment initialFragment;
    public Fragment currentFragment;
    public BottomNavigationBinding binding;
    public PaymentQrViewModel homeViewModel;
    public AddPlateViewModel paymentViewModel;
    public Boolean switchEnabled = true;
    public GeofenceFragment geofenceFragment;
    public AlertDialogFragment placeholderFragment;

    @Override
    public boolean handleBack() {

        // The visible child gets the first chance to consume back, but only when it is a
        // NavigableFragment.
        boolean isNavigableFragmentOkHandled = currentFragment instanceof NavigableFragment && ((NavigableFragment) currentFragment).handleBack();
        if (isNavigableFragmentOkHandled) {
            return true;
        }
        // With more than one entry, the top entry (the fragment on screen) is dropped and the one
        // below is restored. Example: [tab0, wp, tab2] pops tab2, finds wp, and pops it as well.
        // Because wp is not a tab, showFragment pushes it back, leaving [tab0, wp] with wp shown.
        if (backStack2.size() > 1) {
            backStack2.pop();
            Fragment item = backStack2.peek();
            // Recursing pops this dialog entry as the new top on the next pass. If it is the only
            // entry left, the recursion reaches the exit handling instead.
            if (item != null && item instanceof AlertDialogFragment) {
                return handleBack();
            } else {
                // The item is taken off here because showFragment, reached directly or through the
                // tab selection, pushes it back on top.
                item = backStack2.pop();
                if (tabFragments.contains(item)) {
                    int indexOfItem = tabFragments.indexOf(item);
                    binding.bottomNavigation.setSelectedItemIndex(indexOfItem);
                } else {
                    // -1 is used because the item has no index in tabFragments.
                    binding.bottomNavigation.setSelectedItemIndex(-1);
                    showFragment(item);
                }
                return true;
            }
        }

        // One or no entries left. A logged-in user is asked to confirm an exit that logs out and
        // restarts; anyone else is logged out and the task is finished. The activity is
        // null-checked because the fragment may be detached by the time the callback runs. Every
        // path returns true.
        if (SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN) {
            DialogUtils.showDefaultDialog(getContext(), getString(R.string.wallet_challenge_exit), new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {
                    LoginHelper.logoutAndRestart(getContext());
                }
            }, null);
        } else {
            LoginHelper.logout(()
                    -> {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finishAffinity();
                }

            });
        }

        return true;
    }

    public void showInitialFragment() {
        pendingTabIndex = -10;
        showFragment(initialFragment);
    }

    /**
     * Keeps tabFragments and the bar's items parallel, so a tab's index is its position in both
     * lists.
     */
    public void addTab(NavigableFragment tabFragment, LabelCount labelCount) {
        tabFragments.add(tabFragment);
        binding.bottomNavigation.items.add(labelCount);
    }

    /**
     * Queues a hidden add only for a fragment not already known. It skips null, the fragment on
     * screen, anything on backStack2 and anything the child manager already holds, so a preload
     * does not add a fragment twice.
     */
    public void attachFragment(FragmentTransaction fragmentTransaction, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        if (currentFragment == fragment) {
            return;
        }
        if (backStack2.contains(fragment)) {
            return;
        }
        if (getChildFragmentManager().getFragments().contains(fragment)) {
            return;
        }
        fragmentTransaction.add(R.id.container, fragment, null);
        fragmentTransaction.hide(fragment);
    }

    /**
     * One-shot gate: while switchEnabled is false, this call is dropped and the gate reopens, so
     * only the next switch is skipped.
     */
    public void showFragment(Fragment fragment) {
        if (!switchEnabled) {
            switchEnabled = true;
            return;
        }
        if (backStack2.contains(fragment)) {
            backStack2.removeElement(fragment);
        }
        backStack2.push(fragment);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }

        // A fragment the child manager does not hold yet is added; one that is already added, for
        // example by the delayed preload, is shown instead.
        if (!getChildFragmentManager().getFragments().contains(fragment)) {
            fragmentTransaction.add(R.id.container, fragment, null);
        } else {
            fragmentTransaction.show(fragment);
        }

        // commitAllowingStateLoss lets switches run even after state has been saved, at the cost
        // that such a transaction can be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
        // Set immediately although the commit runs later, so handleBack and selectTab see the new
        // fragment at once.
        currentFragment = fragment;
    }

    /**
     * Switch tabs programmatically.
     *
     * @param bottomTabIndex   the index of the target tab
     * @param subTabIndex the index of the fragments viewpager
     */
    public void selectTab(int bottomTabIndex, @Nullable Integer subTabIndex) {
        // The sub-tab step reads currentFragment after this call. It applies only to an earnings
        // or card list fragment whose binding and pager exist; each stores the index in its own
        // field before moving the pager. A null subTabIndex changes only the bottom tab.
        binding.bottomNavigation.setSelectedItemIndex(bottomTabIndex);
        if (currentFragment != null && subTabIndex != null) {
            if (currentFragment instanceof EarningsFragment) {
                EarningsFragment earningsFragment = (EarningsFragment) currentFragment;
                int index = subTabIndex;
                MainTabsBinding earningsBinding = earningsFragment.binding;
                if (earningsBinding != null) {
                    ViewPager pager = earningsBinding.nonSwipeablePager;
                    if (pager != null) {
                        earningsFragment.currentTab = index;
                        pager.setCurrentItem(index);
                    }
                }

            } else if (currentFragment instanceof CardListFragment) {
                CardListFragment cardListFragment = (CardListFragment) currentFragment;
                int index = subTabIndex;
                MainTabsBinding3 cardListBinding = cardListFragment.binding;
                if (cardListBinding != null) {
                    ViewPager pager = cardListBinding.viewPager;
                    if (pager != null) {
                        cardListFragment.selectedTabIndex = index;
                        pager.setCurrentItem(index);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Updates start only when the permission is already held, and onLocationUpdate checks it
        // again on every fix.
        if (PermissionUtil.hasLocationPermission(getContext())) {
            startLocationUpdates();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (BottomNavigationBinding) BindingInflater.inflate(inflater, R.layout.bottom_navigation, container, false);
        // Tab order sets the indices: 0 geofence, 1 earnings, 2 cards, 3 profile. selectTab and
        // the selection of 0 below rely on this order.
        // A recreated view reuses the tab fragments that this fragment still holds.
        ArrayList<NavigableFragment> previousTabs = new ArrayList<>(tabFragments);
        tabFragments.clear();
        geofenceFragment = previousTabs.isEmpty() ? new GeofenceFragment() : (GeofenceFragment) previousTabs.get(0);
        geofenceFragment.navigator = navigator;
        addTab(geofenceFragment, new LabelCount("F\u0131rsatlar", R.drawable.ic_tab_opportunities));
        EarningsFragment earningsFragment = previousTabs.isEmpty() ? new EarningsFragment() : (EarningsFragment) previousTabs.get(1);
        earningsFragment.navigator = navigator;
        addTab(earningsFragment, new LabelCount("Kazand\u0131klar\u0131m", R.drawable.ic_tab_earnings));
        final CardListFragment cardListFragment = previousTabs.isEmpty() ? new CardListFragment() : (CardListFragment) previousTabs.get(2);
        cardListFragment.navigator = navigator;
        addTab(cardListFragment, new LabelCount("Kartlar\u0131m", R.drawable.ic_tab_cards));
        ProfileFragment profileFragment = previousTabs.isEmpty() ? new ProfileFragment() : (ProfileFragment) previousTabs.get(3);
        profileFragment.navigator = navigator;
        addTab(profileFragment, new LabelCount("Profilim", R.drawable.ic_tab_profile));
        // After a login (secureLiveData true) the observer below builds the items; a visitor's are built here.
        if (!Boolean.TRUE.equals(SessionManager.secureLiveData.getValue())) {
            binding.bottomNavigation.setupItems();
        }

        WorldPayHomeFragment wpFragment = new WorldPayHomeFragment();
        wpFragment.navigator = navigator;

        // The route's clicked type is a static hand-off. It is copied into the new WorldPay
        // fragment, shown at once, and cleared, so a later view creation builds only the plain
        // tabs.
        final WorldpayClickedType worldpayClickedType = CardNavigationRoutes.worldpayClickedType;
        if (worldpayClickedType != null)
            wpFragment.clickedType = worldpayClickedType;

        initialFragment = wpFragment;

        if (worldpayClickedType != null) {
            showInitialFragment();
            CardNavigationRoutes.worldpayClickedType = null;
            // Closed after showInitialFragment so that call still goes through; the next
            // showFragment call is dropped, which keeps the WorldPay screen up.
            switchEnabled = false;
        }

        // Both providers are scoped to this fragment, so the view models outlive a recreated view
        // and keep their LiveData.
        paymentViewModel = new ViewModelProvider(HomeFragment.this).get(AddPlateViewModel.class);
        homeViewModel = new ViewModelProvider(HomeFragment.this).get(PaymentQrViewModel.class);

        binding.setModel(paymentViewModel);


        // A null flag counts as false. If payment is allowed, or a plate or card is registered,
        // the device token is cleared and the ZalsaVik screen opens. Otherwise home data loads,
        // which also happens when the plate load fails below.
        paymentViewModel.plateResult.observe(getViewLifecycleOwner(), state -> {
            if ((state.getPaymentAllowed() != null ? state.getPaymentAllowed() : false)
                    || (state.getPlateRegistered() != null ? state.getPlateRegistered() : false)
                    || (state.getCardRegistered() != null ? state.getCardRegistered() : false)) {
                SessionManager.getInstance(getActivity()).deviceToken = null;
                Intent intent = new Intent(getActivity(), ZalsaVikActivity.class);
                startActivity(intent);

            } else {
                homeViewModel.loadHomeData();

            }

        });

        paymentViewModel.loadState.observe(getViewLifecycleOwner(), loadState -> {
            if (loadState == LoadState.FAILED) {
                homeViewModel.loadHomeData();
            }
        });

        placeholderFragment = new AlertDialogFragment();
        binding.bottomNavigation.setOnClickListener(new WalletBottomNavigationView.OnTabClickListener() {
            // A selected tab shows its screen; handleBack selects a tab to go back to it.
            @Override
            public void onTabClick(int index) {
                showFragment(tabFragments.get(index));
            }

        });


        // Reacts only to a true value. It rebuilds the bar items, gives the items, double-arrow
        // and arrow layouts the bar's own elevation, and sets the badge. It then resets the flag
        // to false, so the rebuild runs once per true value; the false it posts back is ignored.
        SessionManager.secureLiveData.observe(getViewLifecycleOwner(), isVisible -> {
            if (isVisible != null && isVisible) {
                binding.bottomNavigation.removeAllViews();
                binding.bottomNavigation.setupItems();
                WalletBottomNavigationView walletBottomNavigationView=binding.bottomNavigation;
                LinearLayout linm2 = walletBottomNavigationView.itemsLayout;
                float linearLayoutElevation2=walletBottomNavigationView.getElevation();
                ViewCompat.setElevation(linm2, linearLayoutElevation2);
                View doubleArrowLayout = walletBottomNavigationView.doubleArrowLayout;
                float linearLayoutElevation3=walletBottomNavigationView.getElevation();
                ViewCompat.setElevation(doubleArrowLayout, linearLayoutElevation3);
                View arrowLayout = walletBottomNavigationView.arrowLayout;
                float mImageElevation=walletBottomNavigationView.getElevation();
                ViewCompat.setElevation(arrowLayout, mImageElevation);
                if (PreferenceStore.preferences.getInt("PUSH_HISTORY", 0) != 0) {
                    binding.bottomNavigation.setBadgeVisible(true);
                } else {
                    binding.bottomNavigation.setBadgeVisible(false);
                }
                SessionManager.secureLiveData.setValue(false);

            }

        });

        homeViewModel.cardAuthorizationBody.observe(getViewLifecycleOwner(), cardAuthorizationResponse -> {
            if (binding != null && cardAuthorizationResponse != null) {
                // Acts only when the session's item map holds key 1290. That item's status is set
                // to true, and the QR payment screen opens with PAYMENT_WITH_QR_CODE.
                if (SessionManager.getInstance(getContext()).itemMap != null && SessionManager.getInstance(getContext()).itemMap.containsKey(1290)) {
                    SessionManager.getInstance(getContext()).itemMap.get(1290).setStatus(true);
                    Intent qrCodeIntent = new Intent(getActivity(), YapiKrediPayActivity.class);
                    IntentExtrasUtils.putJsonExtra(qrCodeIntent, "PAYMENT_WITH_QR_CODE", true);
                    startActivity(qrCodeIntent);
                }
            }
        });

        homeViewModel.homeResponse.observe(getViewLifecycleOwner(), statusResponse -> {
            // A null response or null status counts as unauthorized and shows the
            // confirmation dialog. Confirming goes through RetryCallback. requireNonNull throws if
            // the fragment is detached.
            if (statusResponse != null && statusResponse.getStatus() != null && statusResponse.getStatus()) {
                // Authorized: as in the plate flow, the device token is cleared before the QR
                // payment screen opens.
                SessionManager.getInstance(getActivity()).deviceToken = null;
                Intent qrCodeIntent = new Intent(getActivity(), YapiKrediPayActivity.class);
                IntentExtrasUtils.putJsonExtra(qrCodeIntent, "PAYMENT_WITH_QR_CODE", true);
                startActivity(qrCodeIntent);
            } else {
                DialogUtils.showConfirmDialog(Objects.requireNonNull(getContext()), "Uyarı", "Ödeme yapabilmeniz için World PAY ile Öde yetkiniz kullanıma açılacaktır. İşleme devam etmek istiyor musunuz?",
                        "Devam", "İptal", new RetryCallback(HomeFragment.this), null);

            }

        });
        binding.bottomNavigation.setSelectedItemIndex(0);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge follows PUSH_HISTORY on every resume: any nonzero count shows it, and zero or
        // a missing key hides it.
        if (PreferenceStore.preferences.getInt("PUSH_HISTORY", 0) != 0) {
            binding.bottomNavigation.setBadgeVisible(true);
        } else {
            binding.bottomNavigation.setBadgeVisible(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds the tab fragments hidden after a delay so later tab switches are faster
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 7000 ms delay can outlast the fragment, so nothing runs once it is no longer
                // added.
                if (isAdded()) {
                    FragmentManager fm = HomeFragment.this.getChildFragmentManager();
                    // Pending transactions are flushed first, so fragments committed by
                    // showFragment appear in getFragments and attachFragment skips them.
                    fm.executePendingTransactions();

                    FragmentTransaction fragmentTransaction = HomeFragment.this.getChildFragmentManager().beginTransaction();
                    for (Fragment tabFragment : tabFragments) {
                        attachFragment(fragmentTransaction, tabFragment);
                    }
                    // The WorldPay fragment is preloaded as well, after the tabs.
                    attachFragment(fragmentTransaction, initialFragment);
                    // When every fragment was skipped, nothing is committed.
                    if (!fragmentTransaction.isEmpty()) {
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }
            }
        }, 7000L);
    }

    @Override
    public void onLocationUpdate(Location location, boolean isOnline) {
        super.onLocationUpdate(location, isOnline);
        // A fence lookup runs only for a non-null fix, while online, while attached and while the
        // permission is still held.
        if (location != null && isOnline && getContext() != null && PermissionUtil.hasLocationPermission(getContext())) {
            FenceProvider fenceHelper = new FenceProvider(new FenceProvider.EmptyFenceListener() {
                @Override
                public void onFencesLoaded(ArrayList loadedFences) {
                    ArrayList<GeofenceData> fences = loadedFences;
                    if (getContext() != null) {
                        // Geofence updates are rescheduled for every loaded result, including an
                        // empty one, before a fence is chosen.
                        GeofenceScheduler.scheduleUpdates(HomeFragment.this.getContext(), true, null);
                    }
                    // The first mall (AVM) fence wins; otherwise the first fence with a brand code
                    // is taken. If neither exists, the geofence tab stays unchanged. Example:
                    // [branded shop, AVM] picks the second entry.
                    if (fences.size() > 0) {
                        GeofenceData targetFence = null;
                        for (GeofenceData fence : fences) {
                            if (fence.getFenceType() == VenueType.AVM) {
                                targetFence = fence;
                                break;
                            }
                        }
                        if (targetFence == null) {
                            for (GeofenceData fence : fences) {
                                if (fence.getBrandCode() != null) {
                                    targetFence = fence;
                                    break;
                                }
                            }
                        }
                        GeofenceFragment fenceFragment = geofenceFragment;
                        // The chosen fence's name and a tap callback are set on the geofence tab's
                        // fence view before isInFence is set and the view is refreshed.
                        if (fenceFragment != null && targetFence != null) {
                            fenceFragment.binding.fenceView.setFenceName(targetFence.getFenceName());
                            fenceFragment.binding.fenceView.setListener(new InsideFenceCallback(fenceFragment, targetFence));
                            fenceFragment.isInFence = true;
                            fenceFragment.updateFenceView();
                        }
                    }
                }
            });
            fenceHelper.fetchFences(getContext(), location);
        }
    }
}
