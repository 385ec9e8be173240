/*
 * Lists the user's card applications and can jump straight into one of them. onCreateView binds
 * the list to a ProductViewModel obtained with the activity. It fills an adapter once from the
 * first categories value and requests the list from the fraud service with ItemsLoadCallback. When
 * selectedCardId or selectedCardToken was set beforehand, the matching entry is selected on the
 * view model and its DigitalJourneyDetailFragment opened. A non-null pendingMessage adds a
 * subtitle prompt whose follow-up can log the session out and move to the non-secure trace
 * activity. The login state in SessionManager chooses the apply activity, the tracked screen name,
 * the device token and whether back resumes to HomeActivity.
 */
package app.login.fragment;

import inflate.BindingInflater;

import app.campaign.ViewActionDispatcher;

import android.content.Intent;

import io.codevo.wallet.home.activity.HomeActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.application.nonsecure.activity.NonSecureCreditCardApplicationActivity;
import io.codevo.wallet.cards.digitaljourney.activity.NonSecureCreditCardApplicationTraceActivity;
import io.codevo.wallet.cards.onlineapplicationutilization.activity.CardApplicationActivity;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.ClickableTextUtils;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.login.utilities.RememberMeTypeUtils;
import io.codevo.wallet.model.login.model.LoginConfig;

import app.deeplink.CardNavigationRoutes;
import app.databinding.ListItemBinding;
import app.flow.LoginState;
import app.session2.AppSession;
import app.state.SessionManager;
import app.ixdalia.UiUtils;
import app.ui.common.DebouncedClickListener;
import app.ui.common.ItemActionListener;
import app.wallet.ui.ItemsLoadCallback;
import app.wallet.ui.ProductViewModel;
import app.walletlist.WalletStepAdapter;
import card.application.CardApplication;

/**
 * Kart Takibi Başvuru Listeleme (Secure/NonSecure)
 */
public class CardApplicationListFragment extends NavigableFragment {

    /**
     * Set by the caller before onCreateView. When non-null, the entry whose debit or credit card
     * id equals it is opened as soon as the list first arrives, and selectedCardToken is then
     * ignored.
     */
    public String selectedCardId;

    /**
     * Used only when selectedCardId is null; it is matched against the card token of entries that
     * have a credit card.
     */
    public String selectedCardToken;
    /**
     * When non-null, it is shown as the page title through viewModel.pageTitle.
     */
    public String applicationId;

    public ListItemBinding binding;

    public ProductViewModel viewModel;
    public WalletStepAdapter adapter;
    /**
     * When non-null, it becomes the page subtitle and turns on the clickable prompt and the
     * expanded observer in onCreateView.
     */
    public String pendingMessage;
    /**
     * Set by the opener. Together with a LOGGED_IN state, it makes back go on to HomeActivity
     * instead of the usual back handling.
     */
    public boolean launchedFromLogin = false;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.DIGITAL_JOURNEY;
    }

    /**
     * Opened at start-up, nothing lies beneath this screen: once logged in, back goes on to
     * HomeActivity (as LoginHelper.navigateToHome does for a start-up LoginActivity).
     */
    public void resumeAfterLogin() {
        startActivity(new Intent(getActivity(), HomeActivity.class));
        getActivity().finish();
    }

    @Override
    public boolean handleBack() {
        // The login state is compared with ==, so a null state simply falls through to the default
        // back handling.
        if (launchedFromLogin && SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN) {
            resumeAfterLogin();
            return true;
        }
        return super.handleBack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ListItemBinding) BindingInflater.inflate(inflater, R.layout.list_item, container, false, this);
        // Obtained with the activity, not this fragment, as the owner; the same instance receives
        // selectItem before any detail fragment is opened.
        viewModel = (ProductViewModel) UiUtils.obtainViewModel(getActivity(), ProductViewModel.class);

        if (applicationId != null) {
            viewModel.pageTitle.setValue(applicationId);
        }


        if (pendingMessage != null) {
            viewModel.pageSubtitle.setValue(pendingMessage);
            // The subtitle link opens a confirm dialog with close and apply buttons. Its confirm
            // goes to a ViewActionDispatcher built from 10 and this fragment, and no cancel
            // listener is given.
            DebouncedClickListener secureApplicationListener = new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    DialogUtils.showConfirmDialog(getContext(), null, getContext().getString(R.string.promotion_view_offline_message), getContext().getString(R.string.dialog_close), getContext().getString(R.string.content_info_apply), new ViewActionDispatcher(10, CardApplicationListFragment.this), null);
                }
            };

            ClickableTextUtils.setClickableText(binding.subtitleText, getString(R.string.pre_approve_list_message), secureApplicationListener);

            // Any value delivered here moves to NonSecureCreditCardApplicationTraceActivity and
            // finishes the host, including a value already held when the observer is registered.
            // Only TRUE first logs the session out: it clears remember-me types, marks the user
            // logged out, replaces the card provider with a fresh AppSession and posts
            // NOT_LOGGED_IN.
            viewModel.expanded.observe(getViewLifecycleOwner(), uiEvent -> {
                if (Boolean.TRUE.equals(uiEvent)) {
                    RememberMeTypeUtils.clearRememberMeTypes(getContext());
                    SessionManager.loggedInLiveData.setValue(false);
                    SessionManager.getInstance(getContext()).cardProvider = new AppSession(new LoginConfig());
                    // postValue queues the change for the main thread, so other login-state
                    // observers see NOT_LOGGED_IN only after this callback returns, while
                    // loggedInLiveData above is updated at once.
                    SessionManager.loginStateLiveData.postValue(LoginState.NOT_LOGGED_IN);
                }
                // The activity can already be gone when the value arrives; the navigation is then
                // skipped, but the logout above still applies.
                if (getActivity() != null) {
                    getActivity().startActivity(new Intent(getActivity(), NonSecureCreditCardApplicationTraceActivity.class));
                    getActivity().finish();
                }
            });
        }


        binding.setModel(viewModel);
        setTitle(getString(R.string.digital_journey_application_list_title));

        // A tap records the position on the view model before the detail fragment is pushed as a
        // child; long presses do nothing.
        ItemActionListener listener = new ItemActionListener<RecyclerView.ViewHolder>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                DigitalJourneyDetailFragment fragment = new DigitalJourneyDetailFragment();
                viewModel.selectItem(position);
                pushChild(fragment);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

            }
        };
        adapter = new WalletStepAdapter();
        adapter.clickListener = listener;
        binding.recyclerView.setAdapter(adapter);


        // After the first delivery, every observer tied to the view lifecycle owner on categories
        // is removed. The adapter is therefore filled and the preselection run once per view, and
        // later list updates do not reach the adapter.
        viewModel.categories.observe(getViewLifecycleOwner(), categories -> {
            adapter.setItems(categories);
            viewModel.categories.removeObservers(getViewLifecycleOwner());
            // Entries with a debit card are matched on the debit card id, and entries without one
            // on their credit card id. Example: entries [debit "A", credit "B"] with
            // selectedCardId "B" give index 1, so item 1 is selected and its detail opened. No
            // match leaves index null and the list stays shown.
            if (selectedCardId != null) {
                Integer index = null;
                if (categories != null && categories.size() > 0) {
                    for (int i = 0; i < categories.size(); i++) {
                        CardApplication card = categories.get(i);
                        if (card.getDebitCard() != null) {
                            if (card.getDebitCard().getCardId() != null) {
                                if (card.getDebitCard().getCardId().equals(selectedCardId)) {
                                    index = i;
                                    break;
                                }
                            }
                        } else {
                            if (card.getCreditCard().getCardId() != null) {
                                if (card.getCreditCard().getCardId().equals(selectedCardId)) {
                                    index = i;
                                    break;
                                }
                            }
                        }

                    }
                }

                if (index != null) {
                    DigitalJourneyDetailFragment fragment = new DigitalJourneyDetailFragment();
                    viewModel.selectItem(index);
                    navigateTo(fragment, 1);
                }
            } else if (selectedCardToken != null) {
                Integer index = null;

                // The null check on categories sits in the loop condition, so a null list ends the
                // loop at once; entries without a credit card are skipped.
                for (int i = 0; categories != null && i < categories.size(); i++) {
                    CardApplication card = categories.get(i);
                    if (card.getCreditCard() != null) {
                        if (card.getCreditCard().getCardToken().equals(selectedCardToken)) {
                            index = i;
                            break;
                        }
                    }

                }
                if (index != null) {
                    DigitalJourneyDetailFragment fragment = new DigitalJourneyDetailFragment();
                    viewModel.selectItem(index);
                    navigateTo(fragment, 1);
                }
            }
        });
        // The request is enqueued after the categories observer is registered, and its result is
        // handed to an ItemsLoadCallback built on the same view model.
        viewModel.enqueue2(viewModel.storage.getFraudService().getCardApplicationList(),
                false,
                new ItemsLoadCallback(viewModel));

        binding.rightPanel.setClickable(true);
        binding.rightPanel.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            // The login state must hold a value here, as equals is called on it. LOGGED_IN opens
            // CardApplicationActivity; any other state opens the non-secure application activity.
            if (SessionManager.loginStateLiveData.getValue().equals(LoginState.LOGGED_IN)) {
                startActivity(new Intent(getContext(), CardApplicationActivity.class));
            } else {
                startActivity(new Intent(getContext(), NonSecureCreditCardApplicationActivity.class));
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onBecameVisible(boolean firstTime) {
        // Each time the screen becomes visible, it is tracked under a secure or non-secure screen
        // name depending on whether the user is logged in.
        getTracker().trackFragment(this, LoginState.LOGGED_IN.equals(SessionManager.loginStateLiveData.getValue()) ? "Secure / Kart Takibi / Kart Takibi Başvuru Listeleme" : "Non-Secure / Kart Takibi / Kart Takibi Başvuru Listeleme");
        // Logged-in users get a null device token; otherwise the session is tagged with the fixed
        // "nonsecure" value.
        SessionManager.getInstance(getContext()).deviceToken = LoginState.LOGGED_IN.equals(SessionManager.loginStateLiveData.getValue()) ? null : "nonsecure";

        // The left panel is only ever hidden here, never shown again, so guests see its layout
        // default.
        if (SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN) {
            binding.leftPanel.setVisibility(View.GONE);
        }
    }

}
