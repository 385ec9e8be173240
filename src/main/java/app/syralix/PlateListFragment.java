/*
 * Shows the user's plates and waiting payments and keeps them current by polling
 * plateViewModel.loadPlates through setLoading. The resumed flag gates those reloads: setLoading
 * only refetches while it is true, so several handlers clear it before dialogs or actions and set
 * it again when they end. Each plate result picks the next step: a ready payment or a filling in
 * progress opens or updates a FillTrackingFragment, otherwise scheduleTimeout posts another poll
 * until a deadline fixed from the first server polling end time. Location callbacks fill latitude
 * and longitude, which loadNearbyPlates sends with the selected index to request payment info.
 */
package app.syralix;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.android.gms.common.api.ResolvableApiException;
import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.PermissionUtil;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

import java.util.Calendar;
import java.util.Date;

import app.R;
import app.quabenex.TaskRunnable;
import app.databinding.HomeContentBinding;
import app.state.LoadingCounter;
import app.state.SessionManager;
import app.ixdalia.UiUtils;
import app.ui.list.AddressListAdapter;
import app.wallet.navigation.ScreenName;
import fuel.payment.AddPlateViewModel;
import fuel.payment.ChangePlateViewModel;
import fuel.payment.PaymentViewModel;
import inflate.BindingInflater;
import model4.LoadState;
import app.deeplink.CardNavigationRoutes;

@ScreenName("Araçta Ödeme Plaka Listeleme")
public class PlateListFragment extends NavigableFragment implements IndexSelectionListener {

    public HomeContentBinding binding;
    public AddPlateViewModel plateViewModel;
    public PaymentViewModel requestViewModel;
    public ChangePlateViewModel paymentViewModel;
    public AddressListAdapter adapter;

    /**
     * Index into the plate list of the plate being acted on, set from the server's selected item
     * or from a list tap.
     */
    public Integer selectedIndex;
    /**
     * Server polling end time in seconds from the latest plate result; 0 stops polling by clearing
     * resumed.
     */
    public Integer timeoutSeconds = 0;
    /**
     * When false, setLoading still toggles the spinner but does not reload plates.
     */
    public Boolean resumed = true;
    /**
     * Set once by scheduleTimeout so deadline comes from the first result and later results do not
     * push it back.
     */
    public Boolean timerStarted = false;
    public FillTrackingFragment progressFragment;

    /**
     * Built on the thread that creates the fragment; delayed polls are posted to it.
     */
    public final Handler handler3 = new Handler();
    public Date deadline;
    /**
     * Set when failureSignal emits true; once global loading goes false the activity finishes.
     */
    public boolean paymentDone = false;

    /**
     * Filled from live location or the session's last known location; they stay null if neither
     * arrives.
     */
    public Double latitude = null;
    public Double longitude = null;

    /**
     * Only index 0 lets the header model refresh; any other index turns refreshing off.
     */
    @Override
    public final void onIndexSelected(int index) {
        if (index == 0) {
            plateViewModel.canRefresh = true;
        } else {
            plateViewModel.canRefresh = false;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        setTitle(getString(R.string.add_plate_header_message));
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        binding = BindingInflater.inflate(inflater, R.layout.fragment_plates_and_waiting_payments, parent, false, this);
        binding.setEnabled(true);

        plateViewModel = (AddPlateViewModel) UiUtils.obtainViewModel(getActivity(), AddPlateViewModel.class);
        requestViewModel = (PaymentViewModel) UiUtils.obtainViewModel(getActivity(), PaymentViewModel.class);
        paymentViewModel = (ChangePlateViewModel) UiUtils.obtainViewModel(getActivity(), ChangePlateViewModel.class);

        binding.setHeaderModel(plateViewModel);
        binding.setFooterModel(requestViewModel);

        // Shows the spinner and, since resumed starts true, issues the first plate load.
        setLoading(true);

        // No location updates are started here without permission, so the coordinates then stay
        // null.
        if (PermissionUtil.hasPermission(getContext())) {
            startLocationUpdates();
        }

        // Each plate result refreshes the list and picks the next step; a null or empty list
        // schedules no further poll.
        plateViewModel.plateResult.observe(getViewLifecycleOwner(), s -> {
            binding.setEnabled(false);
            adapter.notifyDataSetChanged();

            if (s.getPlatesAndWaitingPaymentList() != null && s.getPlatesAndWaitingPaymentList().size() > 0) {
                // Null flags from the server count as false and a null interval as 0.
                boolean hasPaymentToContinue = s.getHasReadyToPay() != null ? s.getHasReadyToPay() : false;
                boolean hasFillingInProgress = s.getHasFillingInProgress() != null ? s.getHasFillingInProgress() : false;
                boolean hasMoreWaitingItem = s.getHasMoreWaitingItem() != null ? s.getHasMoreWaitingItem() : false;
                int timeInterval = s.getPollingTimeInterval() != null ? s.getPollingTimeInterval() : 0;

                timeoutSeconds = s.getPollingEndTime() != null ? s.getPollingEndTime() : 0;

                // A zero polling end time means no polling: clearing resumed makes later
                // setLoading calls skip reloads.
                if (timeoutSeconds == 0) {
                    resumed = false;
                }

                // A payment ready to continue takes priority over filling; polling stops and, when
                // no other item waits, the tracking screen opens or an existing one switches to
                // payment mode.
                if (hasPaymentToContinue) {
                    resumed = false;
                    if (!hasMoreWaitingItem) {
                        selectedIndex = s.getSelectedItemIndex();
                        // A tracking fragment with no activity is re-added through
                        // showProgressFragment instead of being updated.
                        if ((progressFragment == null || progressFragment.getActivity() == null)) {
                            showProgressFragment(this);
                        } else {
                            progressFragment.showPaymentMode(selectedIndex);
                        }
                    }
                } else if (hasFillingInProgress) {
                    // Filling in progress keeps polling and opens the tracking screen only if it
                    // is not already attached.
                    scheduleTimeout(this, timeInterval);
                    if (!hasMoreWaitingItem) {
                        if (progressFragment == null || progressFragment.getActivity() == null) {
                            selectedIndex = s.getSelectedItemIndex();
                            showProgressFragment(this);
                        }
                    }
                } else {
                    // Nothing actionable yet, so poll again after the server interval.
                    scheduleTimeout(this, timeInterval);
                }
            }
        });

        // Adapter events reach PlateSelectionCallback.onItemMoved, which opens the plate options
        // sheet.
        PlateSelectionCallback callback = new PlateSelectionCallback(this);
        AddressListAdapter listAdapter = new AddressListAdapter();
        listAdapter.loadState = LoadState.READY;
        listAdapter.listener = callback;
        adapter = listAdapter;

        // plateStatus S and F open reload dialogs; change-plate status S reloads with the spinner
        // shown.
        plateViewModel.plateStatus.observe(getViewLifecycleOwner(), this::showSystemMessage);
        paymentViewModel.plateResult.observe(getViewLifecycleOwner(), this::showPaymentMessage);

        binding.setSummary(adapter);
        // Both buttons stop reloads before loading foundations; foundationLoading decides what
        // follows.
        binding.actionButton.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            resumed = false;
            plateViewModel.loadFoundations();
        });

        binding.retryButton.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            resumed = false;
            plateViewModel.loadFoundations();
        });

        // Null re-enables reloads and refreshes the list, true opens PlateAddFragment, false does
        // nothing.
        plateViewModel.foundationLoading.observe(getViewLifecycleOwner(), v -> {
            if (v == null) {
                resumed = true;
                setLoading(false);
            } else if (v.booleanValue()) {
                navigateTo(new PlateAddFragment(), 1);
            }
        });

        // Finishes the activity once global loading stops after failureSignal has marked
        // paymentDone.
        LoadingCounter.getInstance().loadingState.observe(getViewLifecycleOwner(), loading -> {
            if (Boolean.FALSE.equals(loading)) {
                if (paymentDone) {
                    getActivity().finish();
                }
            }
        });

        binding.lastLoginView.showLastLogin();
        return binding.getRoot();
    }

    /**
     * Change-plate status S re-enables reloads and refreshes the list with the spinner shown;
     * other values are ignored.
     */
    private void showPaymentMessage(String v) {
        if ("S".equals(v)) {
            resumed = true;
            setLoading(true);
        }
    }

    /**
     * Status S offers a retry that reloads with the spinner; F shows an info dialog whose confirm
     * reloads without it; other values do nothing.
     */
    private void showSystemMessage(String s) {
        if ("S".equals(s)) {
            DialogUtils.showAlertDialogById(getContext(), R.string.try_again_later, new ReloadOnConfirmListener(this));
        } else if ("F".equals(s)) {
            DialogUtils.showInfoDialogById(getContext(), R.string.automatic_payment_error_message, new ReloadOnDismissListener(this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears resumed so later setLoading calls on this instance skip the plate reload.
        resumed = false;
    }

    /**
     * Every visibility change re-enables reloads; when hidden, the entered plate number is cleared
     * and setLoading(false) reloads plates because resumed was just set.
     */
    @Override
    public final void onBecameVisible(boolean visible) {
        super.onBecameVisible(visible);
        resumed = true;
        if (!visible) {
            plateViewModel.clearPlateNumber();
            setLoading(false);
        }
    }

    /**
     * When location settings need resolving, falls back to the session's last known location if
     * one exists; otherwise the current coordinates stay.
     */
    @Override
    public final void onResolutionRequired(ResolvableApiException status) {
        Location lastLocation = SessionManager.getInstance(getContext()).lastLocation;
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
            longitude = lastLocation.getLongitude();
        }
    }

    /**
     * A null location leaves the previous coordinates in place.
     */
    @Override
    public final void onLocationUpdate(Location location, boolean isRationaleRequired) {
        super.onLocationUpdate(location, isRationaleRequired);
        if (location != null) {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
        }
    }

    /**
     * Same fallback as onResolutionRequired when no fix arrives in time.
     */
    @Override
    public final void onLocationTimeout() {
        Location lastLocation = SessionManager.getInstance(getContext()).lastLocation;
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
            longitude = lastLocation.getLongitude();
        }
    }

    /**
     * Toggles the spinner and, only while resumed is true, reloads plates; callers set resumed
     * first when they want the reload.
     */
    public final void setLoading(boolean loading) {
        binding.setLoading(loading);
        if (resumed)
            plateViewModel.loadPlates(false);
    }

    /**
     * Re-enables reloads and shows the tracking fragment, creating it for selectedIndex only the
     * first time; an existing instance keeps its index but is re-wired to this fragment and its
     * navigator and added again under the back-stack tag fillingProgress.
     */
    public static void showProgressFragment(PlateListFragment parent) {
        parent.resumed = true;
        if (parent.progressFragment == null) {
            int selectedItem = parent.selectedIndex;
            FillTrackingFragment fillTrackingFragment = new FillTrackingFragment();
            fillTrackingFragment.selectedIndex = selectedItem;
            parent.progressFragment = fillTrackingFragment;
        }
        parent.progressFragment.listener = parent;
        parent.progressFragment.navigator = parent.navigator;
        ParcelAndFragmentUtils.addFragmentWithBackStack(parent.getActivity().getSupportFragmentManager(), parent.progressFragment, "fillingProgress");
    }

    /**
     * Requests payment info for the selected plate with coordinates that may be null; non-empty
     * destination cards open ZalsaVikFragment, and a true failureSignal marks paymentDone so the
     * activity finishes when loading ends.
     */
    public final void loadNearbyPlates() {
        binding.setLoading(true);
        requestViewModel.requestPaymentInfo(selectedIndex, latitude, longitude);
        requestViewModel.paymentInfo.observe(this, paymentAccountsState -> {
            if (!requestViewModel.getDestinationCards().isEmpty()) {
                navigateTo(new ZalsaVikFragment(), 1);
            }
        });

        requestViewModel.failureSignal.observe(this, v -> {
            if (v.equals(true))
                paymentDone = true;
        });
    }

    // Polls again after the given interval until the server's polling end time has passed
    public static void scheduleTimeout(PlateListFragment parent, Integer timeoutSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, timeoutSeconds);
        Date pollingEnd = calendar.getTime();

        // The deadline is fixed on the first call from the fragment's timeoutSeconds; later calls
        // reuse it.
        Integer serverTimeout = parent.timeoutSeconds;
        if (!parent.timerStarted) {
            parent.timerStarted = true;
            Calendar timenow = Calendar.getInstance();
            timenow.add(Calendar.SECOND, serverTimeout);
            parent.deadline = timenow.getTime();
        }

        // Example: polling end time 120 and interval 5 set the deadline 120 s after the first
        // call; each call posts a TaskRunnable 5 s ahead until now passes the deadline, when
        // resumed is cleared.
        if (parent.deadline.getTime() - new Date().getTime() >= 0) {
            long timediff = pollingEnd.getTime() - new Date().getTime();
            // A zero or negative interval gives no delay, so setLoading(false) runs at once
            // instead of posting, reloading if resumed.
            if (timediff <= 0) {
                parent.setLoading(false);
            } else {
                Runnable t = new TaskRunnable(3, parent);
                parent.handler3.postDelayed(t, timediff);
            }
        } else {
            parent.resumed = false;
        }
    }

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.FUEL_PAYMENT;
    }

}
