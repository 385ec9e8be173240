/*
 * Drives the pay home dashboard: a collapsing app bar, a horizontal snapping campaign strip, two
 * transaction tables switched by tabs, and shortcut entries that open payment screens. onCreate
 * gets four view models scoped to this fragment and registers observers on them. onCreateView
 * binds those view models and wires each click and tab through small dispatcher classes. When
 * clickedType is FUEL or QR as the view is built, that flow starts at once. Flows that need a
 * login start it with a request code, and onActivityResult maps each code to a follow-up screen or
 * request. Campaigns reload when the fragment becomes visible, and on resume once it has been
 * shown.
 */
package app.wallet.home;

import io.codevo.wallet.R;

import app.campaign.CallbackHandler;
import app.campaign.CardApplicationFragment;
import app.campaign.ViewActionDispatcher;
import app.campaign.ui.StateObserver;
import app.campaign.util.CampaignUtils;
import app.dalrelix.ui.DispatchClickListener;
import app.common.scroll.CollapsingTitleListener;
import app.creditcard.ChangeObserver;
import app.creditcard.FormSubmitClickListener;
import app.creditcard.NavigationClickListener;
import app.creditcard.ResultObserver;
import app.creditcard.ResultObserver2;
import app.creditcard.ViewActionHandler;
import app.dispatch.ClickRouter;
import app.rennefen.RenneFenObserver;
import app.flow.LoginState;
import app.masterpass.viewmodel.PaymentQrViewModel;
import app.points3.PlatePaymentState;
import app.state.HomeState;
import app.state.SessionManager;
import app.ui.campaign.CampaignViewHolder;
import app.ui.common.SelectionCallback;
import app.ui.listener.ActionClickListener;
import app.ralnozo.ButtonClickRouter;
import app.wallet.dialog.WalletHelper;
import app.wallet.navigation.ScreenName;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.databinding.HomeDashboardBinding;
import campaign.CampaignViewModel;
import campaign.MasterPassConfigCallback;
import section.ExpandState;
import fuel.payment.AddPlateViewModel;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.view.behaviour.ManageableCoordinatorAppbarBehaviour;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.model.home.ProcessStatus;
import io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity;
import io.codevo.wallet.pay.paydashboard.models.model.WorldPayCampaignModel;
import io.codevo.wallet.pay.yapikredipay.activity.ZalsaVikActivity;
import io.codevo.wallet.ralnozo.models.model.WorldpayClickedType;
import model4.LoadState;
import app.deeplink.CardNavigationRoutes;
import transactions.TransactionsViewModel;
import transactions.WorldPayAccountTransactionCallback;
import transactions.WorldPayCardTransactionCallback;
import transactions.WorldPayTabsCallback;
import wallet.campaign.ShimmerAdapter;
import wallet.campaign.ShimmerScrollListener;
import wallet.campaign.TransactionListPresenter;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;

@ScreenName("Example Wallet Ana Menu")
public class WorldPayHomeFragment extends NavigableFragment {

    public HomeDashboardBinding binding;
    public ShimmerAdapter campaignAdapter;
    public TransactionListPresenter primaryTableAdapter;
    public TransactionListPresenter secondaryTableAdapter;
    public CampaignViewModel viewModel;
    public ViewActionHandler tableListener;
    public CallbackHandler loginListener;
    public AddPlateViewModel paymentViewModel;
    public PaymentQrViewModel qrViewModel;
    public TransactionsViewModel worldPayViewModel;
    /**
     * Set by onHiddenChanged and onBecameVisible, and read when deciding whether to reload
     * campaigns.
     */
    public boolean isVisibleToUser;
    /**
     * Becomes true on the first visible call; onResume reloads campaigns only after that.
     */
    public boolean shownBefore = false;
    /**
     * Read once in onCreateView: FUEL or QR starts that flow as soon as the view is built.
     */
    public WorldpayClickedType clickedType;

    /**
     * Tab 0 loads card transactions and tab 1 loads account transactions. Each first sets its own
     * load state to LOADING, so the matching observer in onCreate shows the table in that state
     * before the enqueued callback delivers results. Any other position does nothing.
     */
    public final void loadTableData(int tabPosition) {
        if (tabPosition == 0) {
            worldPayViewModel.cardLoadState.setValue(LoadState.LOADING);
            worldPayViewModel.enqueue2(worldPayViewModel.storage.getCardService().getCardTransactions(), false, new WorldPayCardTransactionCallback(worldPayViewModel));
        } else if (tabPosition == 1) {
            worldPayViewModel.accountLoadState.setValue(LoadState.LOADING);
            worldPayViewModel.enqueue2(worldPayViewModel.storage.getCardService().getAccountTransactions(), false, new WorldPayAccountTransactionCallback(worldPayViewModel));
        }
    }

    /**
     * Clears the device token when fully logged in and sets the non-secure marker otherwise, then
     * branches on login state. Semi-secure sessions load plates, passing whether the session is
     * whitelisted for INCARPAY, and the plateResult and loadState observers on that view model
     * then route the user. Logged-in users open ZalsaVikActivity directly. Logged-out users start
     * a login with code 10090, which onActivityResult answers by opening the same activity. A null
     * login state does nothing.
     */
    public final void openZalsaVik() {
        SessionManager.getInstance(getActivity()).deviceToken = LoginState.LOGGED_IN == SessionManager.loginStateLiveData.getValue() ? null : "nonsecure";
        if (SessionManager.loginStateLiveData.getValue() == LoginState.SEMI_SECURE) {
            paymentViewModel.loadPlates(SessionManager.getInstance(requireContext()).isWhitelisted("INCARPAY"));

        } else if (SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN) {
            startActivity(new Intent(getActivity(), ZalsaVikActivity.class));

        } else if (SessionManager.loginStateLiveData.getValue() == LoginState.NOT_LOGGED_IN) {
            LoginHelper.startLoginForResult(this, 10090);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The nested checks read from the inside out: 10091 is handled in the else just after the
        // switch, 10090 in the else after that, and 1991 in the final else.
        if (requestCode != 1991) {
            if (requestCode != 10090) {
                if (requestCode != 10091) {
                    // resultCode is never checked, so a cancelled login is told apart only by the
                    // login state still not being LOGGED_IN. Request codes not listed here do
                    // nothing.
                    switch (requestCode) {
                        // Codes 1993, 1994 and 1995 each open PayDashboardActivity with a
                        // different boolean extra, and only when the user is now logged in.
                        case 1993:

                            if (SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN) {
                                Intent openIntent = new Intent(getActivity(), PayDashboardActivity.class);
                                IntentExtrasUtils.putJsonExtra(openIntent, "PAY_SETTINGS", true);
                                startActivity(openIntent);
                            }
                            break;
                        case 1994:

                            if (LoginState.LOGGED_IN == SessionManager.loginStateLiveData.getValue()) {
                                Intent openIntent = new Intent(getActivity(), PayDashboardActivity.class);
                                IntentExtrasUtils.putJsonExtra(openIntent, "CAMPUS_PAYMENT", true);
                                startActivity(openIntent);
                            }
                            break;
                        case 1995:
                            if (LoginState.LOGGED_IN == SessionManager.loginStateLiveData.getValue()) {

                                Intent openIntent = new Intent(getActivity(), PayDashboardActivity.class);
                                IntentExtrasUtils.putJsonExtra(openIntent, "PAY_CAMPAIGNS", true);
                                startActivity(openIntent);
                            }
                            break;
                        case 1996:
                            if (LoginState.LOGGED_IN == SessionManager.loginStateLiveData.getValue()) {
                                // As in openZalsaVik for logged-in users, the device token is
                                // cleared before the MasterPass config request is enqueued.
                                SessionManager.getInstance(getActivity()).deviceToken = null;
                                viewModel.enqueue2(viewModel.repository.getCardProfileService().getMasterPassConfig(), false, new MasterPassConfigCallback(viewModel));
                            }
                            break;
                    }
                } else {
                    // This QR path runs whatever the login state. It loads home data only when
                    // none is held, then observes it with the fragment as owner; LiveData delivers
                    // a value that is already held to the new observer right away.
                    if (qrViewModel.homeResponse.getValue() == null) {
                        qrViewModel.loadHomeData();
                    }
                    qrViewModel.homeResponse.observe(this, new QrPayPromptObserver(this));
                }
            } else if (SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN) {
                SessionManager.getInstance(getActivity()).deviceToken = null;
                startActivity(new Intent(getActivity(), ZalsaVikActivity.class));
            }
        } else if (SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN) {
            Intent intent = new Intent(getActivity(), PayDashboardActivity.class);
            IntentExtrasUtils.putJsonExtra(intent, "MOBILE_PAYMENT", true);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProvider(this) scopes all four view models to this fragment, so they survive
        // view recreation but end with the fragment.
        viewModel = new ViewModelProvider(this).get(CampaignViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(AddPlateViewModel.class);
        qrViewModel = new ViewModelProvider(this).get(PaymentQrViewModel.class);
        worldPayViewModel = new ViewModelProvider(this).get(TransactionsViewModel.class);

        // These observers are tied to the fragment lifecycle, not the view's, so they can fire
        // while no view exists; the handlers below that touch the view check binding first.
        viewModel.loadingState.observe(this, new ResultObserver2(6, this));
        viewModel.campaigns.observe(this, new RenneFenObserver(this, 2));
        viewModel.homeData.observe(this, new ChangeObserver(this, 4));
        viewModel.masterPassConfig.observe(this, new ResultObserver(this, 5));
        viewModel.errorType.observe(this, new app.dashboard.ui.ResultObserver(this, 2));


        viewModel.joinSuccess.observe(this, new StateObserver(this, 1));
        // Opens the fuel activity if any of plate registered, card registered or payment allowed
        // is true. When all three are false, a user who is not logged in is sent to login with
        // code 10090, and a logged-in user still gets the activity. For example, plate null, card
        // false and payment TRUE opens the activity.
        paymentViewModel.plateResult.observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                PlatePaymentState platePaymentState = (PlatePaymentState) o;
                boolean paymentAllowed = false;
                // A null Boolean reads as false here, and likewise for the card and payment flags.
                boolean plateRegistered = platePaymentState.getPlateRegistered() != null ? platePaymentState.getPlateRegistered().booleanValue() : false;
                boolean cardRegistered = platePaymentState.getCardRegistered() != null ? platePaymentState.getCardRegistered().booleanValue() : false;
                if (platePaymentState.getPaymentAllowed() != null) {
                    paymentAllowed = platePaymentState.getPaymentAllowed().booleanValue();
                }

                if (plateRegistered || cardRegistered || paymentAllowed) {
                    startActivity(new Intent(getActivity(), ZalsaVikActivity.class));

                } else if (SessionManager.loginStateLiveData.getValue() != LoginState.LOGGED_IN) {
                    LoginHelper.startLoginForResult(WorldPayHomeFragment.this, 10090);

                } else {
                    startActivity(new Intent(getActivity(), ZalsaVikActivity.class));
                }
            }
        });

        paymentViewModel.loadState.observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                // Only FAILED triggers routing: a failed plate load still sends the user to login
                // if not logged in, or straight to the fuel activity otherwise.
                if (((LoadState) o) == LoadState.FAILED) {
                    if (SessionManager.loginStateLiveData.getValue() != LoginState.LOGGED_IN) {
                        LoginHelper.startLoginForResult(WorldPayHomeFragment.this, 10090);
                    } else {
                        startActivity(new Intent(getActivity(), ZalsaVikActivity.class));
                    }
                }
            }
        });
        qrViewModel.cardAuthorizationBody.observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                ResponseBody responseBody = (ResponseBody) o;
                // Acts only when a view exists and a body arrived. It opens the QR payment screen
                // only if the session's item map has key 1290, and marks that entry visited first.
                if (binding != null && responseBody != null) {
                    Map<Integer, ProcessStatus> itemMap = SessionManager.getInstance(getContext()).itemMap;
                    CardNavigationRoutes.ScreenId processCode = CardNavigationRoutes.ScreenId.CARD_AUTHORIZATION;
                    if (itemMap.containsKey(1290)) {
                        SessionManager.getInstance(getContext()).itemMap.get(1290).setVisited(true);
                        Intent intent = new Intent(getActivity(), PayDashboardActivity.class);
                        IntentExtrasUtils.putJsonExtra(intent, "PAYMENT_WITH_QR_CODE", true);
                        startActivity(intent);
                    }
                }
            }
        });

        worldPayViewModel.cardLoadState.observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                LoadState loadState = (LoadState) o;
                // Until onCreateView creates the table adapters, updates are skipped. After that,
                // each state change copies the state and the current card items into the adapter,
                // then re-sets and refreshes the table.
                if (binding != null && primaryTableAdapter != null) {
                    // Card transactions go to primaryTableAdapter but are shown in tableSecond.
                    primaryTableAdapter.state = loadState;
                    primaryTableAdapter.list = worldPayViewModel.cardTransactionItems.getValue();
                    binding.tableSecond.setTableViewAdapter(primaryTableAdapter);
                    binding.tableSecond.refreshTable();
                }
            }
        });

        worldPayViewModel.accountLoadState.observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                LoadState loadState = (LoadState) o;
                // This mirrors the card observer: account transactions use secondaryTableAdapter
                // and are shown in tableFirst.
                if (binding != null && secondaryTableAdapter != null) {
                    secondaryTableAdapter.state = loadState;
                    secondaryTableAdapter.list = worldPayViewModel.accountTransactionItems.getValue();
                    binding.tableFirst.setTableViewAdapter(secondaryTableAdapter);
                    binding.tableFirst.refreshTable();
                }
            }
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (HomeDashboardBinding) BindingInflater.inflate(inflater,
                R.layout.home_dashboard, container, false, this);

        // bind login state and view models
        binding.setSummary(SessionManager.loginStateLiveData.getValue());
        binding.setHeader(viewModel);
        binding.setBalance(paymentViewModel);
        binding.setTabs(worldPayViewModel);

        LiveData loginState = SessionManager.loginStateLiveData;
        // The view lifecycle is the owner, so this observer is removed when this view is destroyed.
        loginState.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object o) {
                LoginState loginState = (LoginState) o;

                binding.setSummary(SessionManager.loginStateLiveData.getValue());
                // Only an expanded transaction section reacts. A login reloads the table for the
                // selected tab. Any other state collapses the section, updates visibility, and
                // turns the header arrow back to 0 degrees over 250 ms.
                if (ExpandState.EXPANDED == worldPayViewModel.sectionState.getValue()) {
                    if (loginState == LoginState.LOGGED_IN) {
                        loadTableData(binding.tabLayout.getSelectedTabPosition());

                    } else {
                        ExpandState liveState = ExpandState.COLLAPSED;
                        // setValue delivers the collapsed state at once, and postValue sets it
                        // again later on the main thread, so observers receive it twice.
                        worldPayViewModel.sectionState.setValue(liveState);
                        worldPayViewModel.sectionState.postValue(liveState);

                        worldPayViewModel.updateCollapsibleVisibility();
                        worldPayViewModel.updateTabsVisibility();

                        binding.transactionsHeaderView.getImageView().animate().rotation(0).setDuration(250).start();
                    }
                }

            }
        });

        // add card application form
        Fragment fragment = CardApplicationFragment.newInstance(R.drawable.audience_selection, "WORLD PAY", R.drawable.rec_3, getString(R.string.wallet_pay_create_new_card_info));

        com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils.addFragment(getChildFragmentManager(), R.id.cardForm, fragment);

        // setup toolbarlayout change listener
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
        // The app bar's coordinator behavior is replaced before the offset listener is added.
        layoutParams.setBehavior(new ManageableCoordinatorAppbarBehaviour());

        AppBarLayout appBar = binding.appBar;
        Context context = getContext();
        CollapsingToolbarLayout collapsingToolbar = binding.collapsingToolbar;
        Toolbar toolbar = binding.toolbar;
        TextView subtitle = binding.subtitle;

        appBar.addOnOffsetChangedListener(new CollapsingTitleListener(context, collapsingToolbar, toolbar, subtitle));

        // setup campaign list
        getActivity();
        final RecyclerView listView = binding.list;

        final SelectionCallback selectionCallback = new SelectionCallback() {
            @Override
            public final void onSelected(int position) {
                // A tap loads home data for the campaign held by the bound view holder; rows that
                // are not laid out, or that are not campaign rows, are ignored.
                RecyclerView.ViewHolder holder = binding.list.findViewHolderForAdapterPosition(position);
                if (holder instanceof CampaignViewHolder) {
                    WorldPayCampaignModel model = ((CampaignViewHolder) holder).campaign;
                    viewModel.loadHomeData(model.getCampaignCode());
                }
            }
        };

        final CampaignViewHolder.OnCampaignSelectListener campaignSelectListener = new CampaignViewHolder.OnCampaignSelectListener() {
            @Override
            public final void onCampaignSelected(WorldPayCampaignModel model) {
                // Joins here pass a new WalletHelper as the callback, where the tabs screen passes
                // its shared TabCallback.
                CampaignUtils.joinWorldPayCampaign(getContext(), viewModel, model, new WalletHelper());
            }
        };

        // setup recyclerview with scroll listener
        ShimmerAdapter adapter = new ShimmerAdapter();
        adapter.state = LoadState.LOADING;
        adapter.selectedItems = new ArrayList<>();

        // The strip scrolls horizontally; the check below runs against this manager.
        listView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // This check runs after the horizontal manager is set, so the scroll listener is bound to
        // the layout manager the list actually uses.
        if (listView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) listView.getLayoutManager();
            listView.addOnScrollListener(new ShimmerScrollListener(adapter, layoutManager));
        }

        adapter.clickListener = selectionCallback;
        adapter.actionListener = campaignSelectListener;
        campaignAdapter = adapter;
        binding.setProfile(campaignAdapter);

        // PagerSnapHelper makes the strip settle on one campaign per fling.
        new PagerSnapHelper().attachToRecyclerView(binding.list);

        // bind actions
        binding.titleText.setOnClickListener(new ButtonClickRouter(2, this));
        binding.favoriteBoxSecond.setOnClickListener(new ActionClickListener(this, 1));
        binding.favoriteBoxFirst.setOnClickListener(new FormSubmitClickListener(this, 3));
        binding.secondCard.setOnClickListener(new NavigationClickListener(this, 4));
        binding.card.setOnClickListener(new ClickRouter(8, this));
        binding.transactionsHeaderView.setOnClickListener(new DispatchClickListener(3, this));

        // add tabs
        binding.tabLayout.addTab(getString(2131821825));
        binding.tabLayout.addTab(getString(2131821824));

        // bind tab listener
        binding.tabLayout.setTabSelectionChangedListener(new ViewActionDispatcher(4, this));
        binding.tabLayout.getTabAt(0).select();

        // add callbacks
        loginListener = new CallbackHandler(4, this);
        tableListener = new ViewActionHandler(7, this);

        binding.tableSecond.setLoginViewListener(loginListener);
        binding.tableFirst.setLoginViewListener(loginListener);
        binding.tableSecond.setTableViewListener(tableListener);
        binding.tableFirst.setTableViewListener(tableListener);

        // init table adapters
        String title1 = getString(R.string.wallet_pay_card_transactions);
        String title2 = getString(R.string.wallet_pay_account_transactions);

        // Until these adapters exist, the card and account observers registered in onCreate skip
        // their updates.
        primaryTableAdapter = new TransactionListPresenter(getContext(), title1);
        secondaryTableAdapter = new TransactionListPresenter(getContext(), title2);

        WorldPayTabsCallback tabsCallback = new WorldPayTabsCallback(worldPayViewModel);
        // The checkTabs request is enqueued at view creation, and its result goes to
        // WorldPayTabsCallback on the transactions view model.
        worldPayViewModel.enqueue2(worldPayViewModel.storage.getCardService().checkTabs(), false, tabsCallback);

        if (clickedType == WorldpayClickedType.FUEL) {
            openZalsaVik();

        } else if (clickedType == WorldpayClickedType.QR) {
            // Without a login, QR first logs in with code 10091, whose result in onActivityResult
            // repeats the same load and observe steps.
            if (SessionManager.loginStateLiveData.getValue() == LoginState.NOT_LOGGED_IN) {
                LoginHelper.startLoginForResult(this, 10091);

            } else {
                if (qrViewModel.homeResponse.getValue() == null) {
                    qrViewModel.loadHomeData();
                }
                // Here the observer is owned by the view lifecycle, while the onActivityResult
                // path uses the fragment as owner.
                qrViewModel.homeResponse.observe(getViewLifecycleOwner(), new QrPayPromptObserver(this));
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown and hidden transitions update the flag that onBecameVisible checks before
        // reloading.
        isVisibleToUser = !hidden;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads only when HomeState holds a pending TRUE, the fragment has been shown before,
        // and the login state is non-null and authenticated.
        if (Boolean.TRUE.equals(HomeState.getInstance().pendingValue) && shownBefore && SessionManager.loginStateLiveData.getValue() != null && SessionManager.loginStateLiveData.getValue().isAuthenticated()) {
            viewModel.loadDashboardCampaigns();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The card entry is hidden unless the session is whitelisted for
        // MPSDK_CARD and the API level is 22 or higher.
        if (!SessionManager.getInstance(getContext()).isWhitelisted("MPSDK_CARD")
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            binding.card.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBecameVisible(boolean visible) {
        super.onBecameVisible(visible);

        // A visible call forces a layout pass and marks the fragment shown.
        if (visible) {
            getView().requestLayout();
            isVisibleToUser = true;
            shownBefore = true;
        }

        // The reload check also runs on a call with visible false when isVisibleToUser is still
        // true from before; it needs an authenticated login state.
        if (isVisibleToUser && SessionManager.loginStateLiveData.getValue() != null && SessionManager.loginStateLiveData.getValue().isAuthenticated()) {
            viewModel.loadDashboardCampaigns();
        }
    }
}
