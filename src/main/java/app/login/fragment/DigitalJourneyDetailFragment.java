/*
 * Shows the progress of one card application as a step bar, a status panel and an expandable
 * history list, fed by a shared ProductViewModel and an activity-scoped CardDetailsViewModel.
 * onCreateView wires the views and observers. The password step buttons request a password check,
 * and the result observer then opens pass definition. The card settings button runs
 * initJourneyState, which moves to CardDetailFragment once a customer profile arrives. Activity
 * results and later visibility either reload the application list through loadJourneyHistory or
 * only refresh the history, depending on the wasLoggedIn and pendingRefresh flags.
 */
package app.login.fragment;

import app.support.StaticHelpers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import io.codevo.wallet.cards.digitaljourney.view.DigitalJourneyHistoryView;
import io.codevo.wallet.cards.digitaljourney.view.DigitalJourneyStepStatusView;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.passdefine.activity.PassDefineActivity;

import java.util.List;

import app.binding.amount.PaymentUtils;

import app.databinding.JourneyStepBinding;

import app.deeplink.CardNavigationRoutes;

import app.wallet.navigation.ScreenName;
import app.wallet.ui.CardDetailsViewModel;
import app.wallet.ui.ItemsLoadCallback;
import app.wallet.ui.ProductViewModel;
import app.wallet.ui.DetailLoadCallback;
import card.application.ApplicationStep;

import app.model.CardValidationState;
import app.model.CustomerProfile;

import card.application.CardApplication;

import card.ui.CardInfoUtils;

import app.flow.LoginState;
import app.state.SessionManager;
import app.ixdalia.UiUtils;
import androidx.lifecycle.viewmodel.CreationExtras;

import inflate.BindingInflater;

@ScreenName("Kart Takibi Detay")
public class DigitalJourneyDetailFragment extends NavigableFragment {
    public JourneyStepBinding binding;
    public ProductViewModel viewModel;
    public CardDetailsViewModel journeyViewModel;
    /**
     * Card id of the application being viewed. loadJourneyHistory captures it before the list
     * reloads and uses it to select the same application again; it is empty when no id could be
     * found.
     */
    public String cardName = "";
    /**
     * Copied from journeyViewModel.loginRequired when the customer profile arrives. When TRUE, the
     * next onBecameVisible does a full reload instead of a history refresh and then resets it.
     */
    public Boolean wasLoggedIn = Boolean.FALSE;
    /**
     * Set TRUE after moving to card details, so coming back refreshes the login state and history.
     * Either branch of onBecameVisible clears it.
     */
    public Boolean pendingRefresh = Boolean.FALSE;
    /**
     * Set by result codes 20001 and 20004 in onActivityResult, and reset to FALSE when a
     * validation result cannot continue.
     */
    public Boolean tcknVerified = Boolean.FALSE;

    /**
     * Static so the result observer can call it with the fragment. toCardInfo becomes
     * TO_CARD_INFO, and the TCKN extra is added only when pageTitle holds a value.
     */
    public static void openPassDefine(DigitalJourneyDetailFragment digitalJourneyDetailFragment, boolean toCardInfo) {
        digitalJourneyDetailFragment.getClass();
        Intent intent = new Intent(digitalJourneyDetailFragment.getActivity(), PassDefineActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "IS_JOURNEY", Boolean.TRUE);
        IntentExtrasUtils.putJsonExtra(intent, "TO_CARD_INFO", toCardInfo);
        IntentExtrasUtils.putJsonExtra(intent, "CARD_MODEL_DTO", digitalJourneyDetailFragment.viewModel.selectedCategory.getValue());
        IntentExtrasUtils.putJsonExtra(intent, "INDEX", digitalJourneyDetailFragment.viewModel.selectedIndex.getValue());
        if (digitalJourneyDetailFragment.viewModel.pageTitle.getValue() != null) {
            IntentExtrasUtils.putJsonExtra(intent, "TCKN", digitalJourneyDetailFragment.viewModel.pageTitle.getValue());
        }
        // Starts the activity with request code 1 through the base class's transition helper.
        digitalJourneyDetailFragment.startActivityForResultWithTransition(1, intent);
    }

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.DIGITAL_JOURNEY;
    }

    /**
     * Prepares the card details model for the current selection and waits for its customer
     * profile. Called from the card settings button and from result code 20003.
     */
    public final void initJourneyState() {
        this.journeyViewModel.selectedCard = this.viewModel.selectedCategory.getValue();
        this.journeyViewModel.selectedIndex = this.viewModel.selectedIndex.getValue();
        this.journeyViewModel.cardInfo = CardInfoUtils.mapCardInfo(this.viewModel.selectedCategory.getValue());
        CardDetailsViewModel cardDetailsViewModel = this.journeyViewModel;
        cardDetailsViewModel.completed = Boolean.FALSE;
        // Cleared before observing because LiveData hands its current value to a new observer at
        // once. A profile left from an earlier run would otherwise navigate immediately; the null
        // check below ignores the cleared value.
        cardDetailsViewModel.customerProfile.setValue(null);
        this.journeyViewModel.customerProfile.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                if ((CustomerProfile) obj != null) {
                    CardDetailFragment cardDetailFragment = new CardDetailFragment();
                    DigitalJourneyDetailFragment digitalJourneyDetailFragment = DigitalJourneyDetailFragment.this;
                    digitalJourneyDetailFragment.navigateTo(cardDetailFragment, 1);
                    // Removing the observers stops later profile values from navigating again, so
                    // each initJourneyState call moves to card details at most once.
                    digitalJourneyDetailFragment.journeyViewModel.customerProfile.removeObservers(digitalJourneyDetailFragment.getViewLifecycleOwner());
                    digitalJourneyDetailFragment.wasLoggedIn = digitalJourneyDetailFragment.journeyViewModel.loginRequired;
                    digitalJourneyDetailFragment.pendingRefresh = Boolean.TRUE;
                }
            }
        });
        this.journeyViewModel.loadDetails();
    }

    /**
     * Remembers the selected card's id, observes the application list, then requests it. When the
     * list arrives, it reselects the same card and redraws the step views.
     */
    public final void loadJourneyHistory() {
        // Picks the id to reselect. It is empty with no selection or card type, and the debit id
        // when the type is "D" and a debit id exists. Otherwise it is the credit id, or empty. For
        // example, type "D" with a null debit id falls through to the credit card's id.
        String c = (this.viewModel.selectedCategory.getValue() == null || this.viewModel.selectedCategory.getValue().getCardType() == null) ? "" : ("D".equals(this.viewModel.selectedCategory.getValue().getCardType()) && this.viewModel.selectedCategory.getValue().getDebitCard() != null && this.viewModel.selectedCategory.getValue().getDebitCard().getCardId() != null) ? this.viewModel.selectedCategory.getValue().getDebitCard().getCardId() : (this.viewModel.selectedCategory.getValue().getCreditCard() == null || this.viewModel.selectedCategory.getValue().getCreditCard().getCardId() == null) ? "" : this.viewModel.selectedCategory.getValue().getCreditCard().getCardId();
        this.cardName = c;
        // Clearing the value and any earlier observers keeps a stale list from firing the new
        // observer and stops repeated calls from stacking observers.
        this.viewModel.categories.setValue(null);
        this.viewModel.categories.removeObservers(this);
        // Bound to the fragment's own lifecycle, unlike the view-lifecycle observers in
        // onCreateView.
        this.viewModel.categories.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                List list = (List) obj;
                // Nothing happens unless PaymentUtils.isNotEmpty accepts the list.
                if (PaymentUtils.isNotEmpty(list)) {
                    // Select the first application whose card matches the remembered card
                    for (int i = 0; i < list.size(); i++) {
                        CardApplication cardApplication = (CardApplication) list.get(i);
                        // A debit card decides the match alone; the credit card is compared only
                        // when the debit card is null. With no match, the earlier selection stays.
                        if (cardApplication.getDebitCard() != null) {
                            if (DigitalJourneyDetailFragment.this.cardName.equals(cardApplication.getDebitCard().getCardId())) {
                                DigitalJourneyDetailFragment.this.viewModel.selectItem(i);
                                break;
                            }
                        } else if (cardApplication.getCreditCard() != null && DigitalJourneyDetailFragment.this.cardName.equals(cardApplication.getCreditCard().getCardId())) {
                            DigitalJourneyDetailFragment.this.viewModel.selectItem(i);
                            break;
                        }
                    }
                    // Redraws from whatever selection is now current, matched or not, using the
                    // same guard as onCreateView.
                    CardApplication selected = DigitalJourneyDetailFragment.this.viewModel.selectedCategory.getValue();
                    if (selected != null && selected.getCardType() != null && selected.getStepIndex() != null) {
                        DigitalJourneyDetailFragment.this.binding.stepBar.populateSteps(CardInfoUtils.mapButtons(selected.getSteps()), selected.getStepIndex());
                        DigitalJourneyDetailFragment.this.binding.statusView.setStepStatusData(selected);
                        DigitalJourneyDetailFragment.this.viewModel.summary.setValue(null);
                    }
                    // Follows the expand adapter: products load only when the history view is
                    // expanded, otherwise the history options are cleared.
                    if (DigitalJourneyDetailFragment.this.binding.historyView.getExpanded()) {
                        DigitalJourneyDetailFragment.this.viewModel.loadProducts();
                    } else {
                        DigitalJourneyDetailFragment.this.viewModel.options.setValue(null);
                    }
                }
            }
        });
        ProductViewModel productViewModel = this.viewModel;
        // Fetches the application list through the fraud service of the shared model's storage.
        // The observer above handles the next value that categories receives.
        productViewModel.enqueue2(productViewModel.storage.getFraudService().getCardApplicationList(), false, new ItemsLoadCallback(productViewModel));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 10001 is handled. Results 20001 and 20004 both reload the list and
        // differ only in tcknVerified; 20003 reruns initJourneyState; any other result is ignored.
        if (10001 == requestCode) {
            if (20001 == resultCode) {
                this.tcknVerified = Boolean.FALSE;
                loadJourneyHistory();
            } else if (20004 == resultCode) {
                this.tcknVerified = Boolean.TRUE;
                loadJourneyHistory();
            } else if (20003 == resultCode) {
                initJourneyState();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (JourneyStepBinding) BindingInflater.inflate(layoutInflater, 2131493146, viewGroup, false, this);
        ProductViewModel productViewModel = (ProductViewModel) UiUtils.obtainViewModel(getActivity(), ProductViewModel.class);
        this.viewModel = productViewModel;
        this.binding.setHistoryModel(productViewModel);
        // ViewModelProviders.of(activity) returns the activity's existing CardDetailsViewModel if
        // there is one. The factory's seed values (selection, index, FALSE, and whether the
        // session is NOT_LOGGED_IN) therefore apply only on first creation.
        CardDetailsViewModel cardDetailsViewModel = ViewModelProviders.of(getActivity(), new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class cls) {
                DigitalJourneyDetailFragment digitalJourneyDetailFragment = DigitalJourneyDetailFragment.this;
                return new CardDetailsViewModel(digitalJourneyDetailFragment.viewModel.selectedCategory.getValue(), digitalJourneyDetailFragment.viewModel.selectedIndex.getValue(), Boolean.FALSE, SessionManager.loginStateLiveData.getValue().equals(LoginState.NOT_LOGGED_IN));
            }

            @Override
            public final ViewModel create(Class cls, CreationExtras mutableCreationExtras) {
                // The CreationExtras overload delegates to StaticHelpers instead of seeding from
                // the selection.
                return StaticHelpers.createViewModel(this, cls, mutableCreationExtras);
            }
        }).get(CardDetailsViewModel.class);
        this.journeyViewModel = cardDetailsViewModel;
        this.binding.setStatusModel(cardDetailsViewModel);
        // Copies the session's current login state into the shared model.
        this.viewModel.loginState.setValue(SessionManager.loginStateLiveData.getValue());
        CardApplication selected = this.viewModel.selectedCategory.getValue();
        // Views and listeners are wired only when the selected application has a card type and a
        // step index. Otherwise the step bar, status panel and history stay unbound, and no step
        // button reacts.
        if (selected != null && selected.getCardType() != null && selected.getStepIndex() != null) {
            this.binding.stepBar.populateSteps(CardInfoUtils.mapButtons(selected.getSteps()), selected.getStepIndex());
            this.binding.statusView.setStepStatusData(selected);
            // Summary and history start empty; history fills only after the view is expanded.
            this.viewModel.summary.setValue(null);
            this.viewModel.options.setValue(null);
            this.binding.historyView.setDigitalJourneyHistoryViewExpandAdapter(new DigitalJourneyHistoryView.ExpandAdapter() {
                // As on a refresh: products load only while the history view is expanded.
                @Override
                public void onExpandIconClick(Boolean expanded) {
                    if (Boolean.TRUE.equals(expanded)) {
                        DigitalJourneyDetailFragment.this.viewModel.loadProducts();
                    } else {
                        DigitalJourneyDetailFragment.this.viewModel.options.setValue(null);
                    }
                }
            });
            // Passes each options value, null included, straight to the history view.
            this.viewModel.options.observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object obj) {
                    List list = (List) obj;
                    DigitalJourneyDetailFragment.this.binding.historyView.setHistoryList(list);
                }
            });
            this.binding.statusView.setDigitalJourneyStepStatusViewButtonClickedAdapter(new DigitalJourneyStepStatusView.ButtonClickedAdapter() {
                @Override
                public void onButtonClicked(Integer index) {
                    // The password steps ask, as the journey offer screen's button does, whether a
                    // password can be set without OTP; the result observer then opens pass
                    // definition. The card settings step loads the card and opens its settings.
                    if (index == ApplicationStep.CARD_PASSWORD.getValue() || index == ApplicationStep.MOBILE_PASSWORD.getValue()) {
                        ProductViewModel productViewModel = DigitalJourneyDetailFragment.this.viewModel;
                        productViewModel.enqueue2(productViewModel.storage.getFraudService().getPasswordWithoutOtp(), false, new DetailLoadCallback(productViewModel));
                    } else if (index == ApplicationStep.CARD_SETTINGS.getValue()) {
                        initJourneyState();
                    }
                }
            });
        }
        // Reset before observing, so a result left in the shared model does not open pass
        // definition as soon as this view appears.
        this.viewModel.result.setValue(null);
        this.viewModel.result.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                CardValidationState cardValidationState = (CardValidationState) obj;
                if (cardValidationState != null) {
                    // A null or false canContinue opens pass definition without card info. A true
                    // canContinue opens it with card info only when isCardValidation is true; true
                    // with a null or false isCardValidation does nothing.
                    if (cardValidationState.getCanContinue() == null || !cardValidationState.getCanContinue().booleanValue()) {
                        DigitalJourneyDetailFragment.this.tcknVerified = Boolean.FALSE;
                        DigitalJourneyDetailFragment.openPassDefine(DigitalJourneyDetailFragment.this, false);
                    } else if (cardValidationState.getIsCardValidation() != null && cardValidationState.getIsCardValidation().booleanValue()) {
                        DigitalJourneyDetailFragment.openPassDefine(DigitalJourneyDetailFragment.this, true);
                    }
                }
            }
        });
        setTitle(getString(2131820956));
        return this.binding.getRoot();
    }

    @Override
    public final void onBecameVisible(boolean firstTime) {
        super.onBecameVisible(firstTime);
        if (this.wasLoggedIn.booleanValue()) {
            this.viewModel.loginState.setValue(SessionManager.loginStateLiveData.getValue());
            // The device token becomes null when logged in, and otherwise the literal "nonsecure".
            SessionManager.getInstance(getContext()).deviceToken = LoginState.LOGGED_IN.equals(SessionManager.loginStateLiveData.getValue()) ? null : "nonsecure";
            loadJourneyHistory();
            this.pendingRefresh = Boolean.FALSE;
            this.wasLoggedIn = Boolean.FALSE;
            return;
        }
        // pendingRefresh alone refreshes only the history, following the expand state, without
        // reloading the application list.
        if (this.pendingRefresh.booleanValue()) {
            this.viewModel.loginState.setValue(SessionManager.loginStateLiveData.getValue());
            SessionManager.getInstance(getContext()).deviceToken = LoginState.LOGGED_IN.equals(SessionManager.loginStateLiveData.getValue()) ? null : "nonsecure";
            if (this.binding.historyView.getExpanded()) {
                this.viewModel.loadProducts();
            } else {
                this.viewModel.options.setValue(null);
            }
            this.pendingRefresh = Boolean.FALSE;
        }
    }
}
