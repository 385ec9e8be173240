/*
 * A single LiveData observer type shared by seven screens. The kind value picks the branch, and
 * each branch casts owner and the observed value to the types that screen uses, so a kind paired
 * with the wrong owner fails with a ClassCastException. Kinds 0 to 6 have their own cases, and any
 * other kind falls through to the card activation branch. The branches react to results by moving
 * to a next screen, showing dialogs, updating shared view models or filling a card pager.
 */
package app.creditcard;

import app.rennefen.RenneFenFragment.AppLaunchCallback;
import app.rennefen.RenneFenError;
import app.rennefen.RenneFenFragment;
import app.rennefen.RenneFenObserver;
import app.rennefen.LocationCheckClickListener;
import app.garlezo.RenneFenViewModel;
import app.campaign.CallbackHandler;
import app.alrivan.ActiveCardFragment;
import app.alrivan.AlriVanFragment;
import app.campaign.ui.AgreementFragment;
import app.dalrelix.ui.CardSlipSettingFragment;
import app.home.cards.CardSelectionFragment;
import app.checkout.model.DigitalSlipStatus;
import app.binding.amount.PaymentUtils;
import app.forgotpassword.ForgotPasswordPasswordFragment;
import cardpager.CardPagerAdapter;
import app.util5.CommonUtilities;
import app.card.limit.DebitCardLimitSetFragment;
import app.models.card.CardActivationModel;
import app.creditcard.application2.PersonalInfoOptionsResponse;
import wallet.payment.ui.CardActionClickListener;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;

import io.codevo.selrivo.manager.SelriVoCardManager;
import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.common.util.ViewUtils;
import io.codevo.wallet.common.view.behaviour.ManageableCoordinatorAppbarBehaviour;
import io.codevo.wallet.pay.alrivan.models.response.EtisanCompleteActivationResponseModel;
import io.codevo.wallet.pay.mobilepayment.models.model.CardForHceDTO;
import io.codevo.wallet.pay.mobilepayment.utilities.SelriVoHelper;
import io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity;
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentCreditCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentDebitCardDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ScreenEventObserver implements Observer {
    /**
     * Fixed at construction; it chooses the switch branch on every onChanged call.
     */
    public final int kind;
    public final NavigableFragment owner;

    public ScreenEventObserver(NavigableFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        NavigableFragment owner = this.owner;
        switch (kind) {
            case 0:
                {
                    PersonalInfoOptionsResponse response = (PersonalInfoOptionsResponse) value;
                    SuppCardMainCardListFragment fragment = (SuppCardMainCardListFragment) owner;
                    // Kind 0 serves SuppCardMainCardListFragment's optionsResult. A non-null
                    // response is bundled with the tapped position into a personal details screen.
                    // The result is then reset to null, so a later delivery of the stored value,
                    // such as to a re-registered observer, reaches the null branch and does not
                    // navigate twice.
                    if (response != null) {
                        Integer selectedIndex = fragment.selectedIndex;
                        Bundle bundle = new Bundle();
                        GsonUtils.putObjectIntoBundle(response, bundle);
                        GsonUtils.putObjectIntoBundle(selectedIndex, bundle);
                        SuppCardPersonalDetailsFragment cardFragment = new SuppCardPersonalDetailsFragment();
                        cardFragment.setArguments(bundle);
                        fragment.navigateTo(cardFragment, 1);
                        fragment.viewModel.optionsResult.setValue(null);
                    } else {
                        fragment.getClass();
                    }
                    return;
                }
            case 1:
                {
                    RenneFenError error = (RenneFenError) value;
                    RenneFenFragment fragment = (RenneFenFragment) owner;
                    fragment.getClass();
                    error.name();
                    // The forced-update check stands apart from the chain below. After showing the
                    // alert, that chain finds no match for this error and does nothing more.
                    if (error == RenneFenError.NEED_FORCE_UPDATE) {
                        ViewUtils.setVisibility(View.GONE, fragment.secondaryCard);
                        DialogUtils.showCustomAlertDialog(fragment.getContext(), "Uyar\u0131",
                                "Taraftar Oyunu\u2019nu senin i\u00e7in yeniledik! Devam edebilmek i\u00e7in uygulaman\u0131 yeni versiyona g\u00fcncellemelisin.",
                                "Tamam", new AppLaunchCallback(fragment));
                    }
                    if (error == RenneFenError.GENERIC_SERVICE_ERROR) {
                        fragment.showErrorDialog(error);
                    } else if (error == RenneFenError.NO_GAME_AVAILABLE) {
                        fragment.viewModel.getClass();
                        String gamerId = PreferenceStore.preferences.getString("FAN_GAME_GAMER_ID", null);
                        long millisUntilEnd = RenneFenViewModel.getMillisUntilEnd();
                        // The winner fetch is scheduled only when a gamer id is stored and the
                        // value from getMillisUntilEnd is at most 0 but greater than -5400000. For
                        // example, -600000 passes and -6000000 does not.
                        if (gamerId != null && millisUntilEnd <= 0L && 5400000L + millisUntilEnd > 0L) {
                            fragment.viewModel.scheduleWinnerFetch(fragment.requireContext()).observe(fragment, new RenneFenObserver(fragment, 0));
                        }
                    } else if (error == RenneFenError.GAME_AVAILABLE_NEW_GAME) {
                        // A new game shows the start panel: six views become visible, the status
                        // and icon views are hidden, and the texts, background color and button
                        // are set. The button runs LocationCheckClickListener.
                        fragment.showTerms();
                        ViewUtils.setVisibility(View.VISIBLE, fragment.titleView, fragment.contentCard, fragment.detailView, fragment.backgroundView, fragment.messageView, fragment.actionButton);
                        ViewUtils.setVisibility(View.GONE, fragment.statusView, fragment.iconView);
                        fragment.titleView.setText(2131822004);
                        fragment.messageView.setText(2131822012);
                        fragment.contentLayout.setBackgroundColor(fragment.getResources().getColor(2131034170));
                        fragment.actionButton.setBackground(fragment.getResources().getDrawable(2131165297));
                        fragment.actionButton.setText(2131822003);
                        fragment.actionButton.setOnClickListener(new LocationCheckClickListener(fragment));
                    } else if (error == RenneFenError.GAME_AVAILABLE_CONTINUE_GAME) {
                        fragment.viewModel.getClass();
                        // A continuing game shows a message built from the stored gamer key.
                        fragment.showMessage(RenneFenViewModel.getGamerKey());
                    }
                    return;
                }
            case 2:
                {
                    DigitalSlipStatus status = (DigitalSlipStatus) value;
                    CardSlipSettingFragment fragment = (CardSlipSettingFragment) owner;
                    // A non-null slip status copies its description into the shared view model. It
                    // sets both the selected and the initial card index to the index from
                    // cardDetails, so the two start out equal. cardDetails must hold a value at
                    // this point.
                    if (status != null) {
                        fragment.sharedViewModel.slipStatusDescription.setValue(status.getDigitalSlipStatusDesc());
                        int index = fragment.viewModel.cardDetails.getValue().getIndex();
                        fragment.sharedViewModel.selectedCardIndex.setValue(index);
                        fragment.sharedViewModel.initialCardIndex.setValue(index);
                        fragment.updateViews();
                    } else {
                        fragment.getClass();
                    }
                    return;
                }
            case 3:
                {
                    Boolean flag = (Boolean) value;
                    AgreementFragment fragment = (AgreementFragment) owner;
                    fragment.getClass();
                    // The value is unboxed, so only true shows the dialog. The message depends on
                    // whether approved is TRUE; null counts as not approved.
                    if (flag) {
                        String message = Boolean.TRUE.equals(fragment.viewModel.approved.getValue()) ? fragment.getString(2131822609) : fragment.getString(2131822610);
                        fragment.showDialog(AlertDialogFragment.newInstance(2131822596, message));
                    }
                    return;
                }
            case 4:
                {
                    List hceCards = (List) value;
                    CardSelectionFragment fragment = (CardSelectionFragment) owner;
                    // A null or empty list sets hasCards to false and turns off app bar scrolling.
                    // A non-empty list turns scrolling on and fills the pager.
                    if (hceCards != null) {
                        fragment.cardViewModel.hasCards.setValue(Boolean.TRUE);
                        fragment.hceCardDtos = hceCards;
                        if (hceCards.size() > 0) {
                            fragment.paymentCards = new ArrayList<>();
                            // The offscreen page limit equals the card count, so every page stays
                            // created once the pager lays out.
                            fragment.binding.viewPager.setOffscreenPageLimit(fragment.hceCardDtos.size());
                            ((ManageableCoordinatorAppbarBehaviour) ((CoordinatorLayout.LayoutParams) fragment.binding.appBar.getLayoutParams()).getBehavior()).scrollEnabled = true;
                            List<CardForHceDTO> sourceCards = fragment.hceCardDtos;
                            ArrayList<PaymentBaseCardDTO> baseCards = new ArrayList<>();
                            if (sourceCards != null && sourceCards.size() != 0) {
                                // Each DTO is converted by card type: "M" becomes a credit card
                                // model and "D" a debit card model. Any other type is skipped, so
                                // cards typed M, D and X give two entries. The debit model takes
                                // its club code from the product number.
                                for (int i = 0; i < sourceCards.size(); i++) {
                                    CardForHceDTO dto = sourceCards.get(i);
                                    if ("M".equals(dto.getCardType())) {
                                        PaymentCreditCardDTO creditCard = new PaymentCreditCardDTO();
                                        creditCard.setAvailableCardLimit(dto.getAvailableCardLimit());
                                        creditCard.setStatementIssueDate(dto.getStatementIssueDate());
                                        creditCard.setCardBrand(dto.getCardBrand());
                                        creditCard.setCardNo(dto.getCardNo());
                                        creditCard.setCardType(dto.getCardType());
                                        creditCard.setClubCode(dto.getClubCode());
                                        creditCard.setClubName(dto.getClubName());
                                        creditCard.setProductNo(dto.getProductNo());
                                        creditCard.setIndex(dto.getIndex());
                                        creditCard.setEmbossName(dto.getEmbossName());
                                        baseCards.add(creditCard);
                                    } else if ("D".equals(dto.getCardType())) {
                                        PaymentDebitCardDTO debitCard = new PaymentDebitCardDTO();
                                        debitCard.setAvailableBalance(dto.getAvailableBalance());
                                        debitCard.setCurrentBalance(dto.getCurrentBalance());
                                        debitCard.setCurrency(dto.getCurrency());
                                        debitCard.setClubName(dto.getClubName());
                                        debitCard.setClubCode(dto.getProductNo());
                                        debitCard.setCardType(dto.getCardType());
                                        debitCard.setCardBrand(dto.getCardBrand());
                                        debitCard.setCardNo(dto.getCardNo());
                                        debitCard.setProductNo(dto.getProductNo());
                                        debitCard.setIndex(dto.getIndex());
                                        debitCard.setEmbossName(dto.getEmbossName());
                                        baseCards.add(debitCard);
                                    }
                                }
                            }
                            fragment.paymentCards = baseCards;
                            CardPagerAdapter adapter = fragment.pagerAdapter;
                            // The pager adapter gets the same list object stored in paymentCards
                            // and is told to redraw.
                            adapter.cards = baseCards;
                            adapter.notifyDataSetChanged();
                            // The Handler is bound to the current thread's looper, so TaskRunnable
                            // kind 2 runs on that thread 10 ms later. Selection then resets to the
                            // first card before the cards are synced with the manager.
                            new Handler().postDelayed(new TaskRunnable(2, fragment), 10L);
                            fragment.selectedIndex = 0;
                            fragment.syncCardsWithManager();
                            SelriVoCardManager cardManager = SelriVoContainer.getCardManager();
                            List<SelriVoCard> cards = cardManager.getCards(fragment.getContext());
                            SelriVoCard defaultCard = cardManager.getDefaultCard(fragment.getContext());
                            // If there is no default card and the manager holds exactly one card,
                            // that card becomes the default. If there is no default and several
                            // cards, an error dialog is shown. If a default already exists,
                            // nothing changes here. checkDefaultCard runs in every case.
                            if (defaultCard == null && cards.size() == 1) {
                                fragment.setDefaultCard(fragment.findDtoForCard(cards.get(0)));
                                fragment.refreshSelectedCardView();
                            } else if (defaultCard == null && cards.size() > 1) {
                                fragment.showErrorDialog(fragment.getString(2131822947), false);
                            }
                            SelriVoHelper.checkDefaultCard(fragment.getContext());
                        } else {
                            fragment.cardViewModel.hasCards.setValue(Boolean.FALSE);
                            ((ManageableCoordinatorAppbarBehaviour) ((CoordinatorLayout.LayoutParams) fragment.binding.appBar.getLayoutParams()).getBehavior()).scrollEnabled = false;
                        }
                    } else {
                        fragment.cardViewModel.hasCards.setValue(Boolean.FALSE);
                        ((ManageableCoordinatorAppbarBehaviour) ((CoordinatorLayout.LayoutParams) fragment.binding.appBar.getLayoutParams()).getBehavior()).scrollEnabled = false;
                    }
                    return;
                }
            case 5:
                {
                    String text = (String) value;
                    ForgotPasswordPasswordFragment fragment = (ForgotPasswordPasswordFragment) owner;
                    String message = fragment.viewModel.errorMessage.getValue();
                    Locale turkishLocale = StringUtils.TURKISH_LOCALE;
                    // Kind 5 ignores the observed string. It shows the view model's current error
                    // message in an info dialog only when that message is not empty.
                    if (CommonUtilities.isNotEmpty(message)) {
                        DialogUtils.showInfoDialog(fragment.requireContext(), message, null);
                    }
                    return;
                }
            case 6:
                {
                    EtisanCompleteActivationResponseModel model = (EtisanCompleteActivationResponseModel) value;
                    AlriVanFragment fragment = (AlriVanFragment) owner;
                    fragment.getClass();
                    // Runs only for a non-null model whose result code equals 0. Any other result
                    // is ignored.
                    if (model != null && model.getResultCode() != null
                            && Integer.valueOf(0).equals(model.getResultCode())) {
                        AlertDialogFragment dialog;
                        // A non-virtual source that is not "A", or is "A" with an existing card,
                        // gets a title-only dialog handled by ViewActionHandler kind 14. Every
                        // other source gets a title-and-message dialog handled by CallbackHandler
                        // kind 11.
                        if (!PaymentUtils.isVirtualCardType(fragment.sourceAccountNo) && (!fragment.sourceAccountNo.equals("A") || fragment.selectedAccountCard.getCardExist())) {
                            String title = fragment.requireContext().getString(2131823020);
                            ViewActionHandler handler = new ViewActionHandler(14, fragment);
                            dialog = new AlertDialogFragment();
                            dialog.iconRes = null;
                            dialog.title = title;
                            dialog.message = null;
                            dialog.detail = null;
                            dialog.listener = handler;
                        } else {
                            String title = fragment.requireContext().getString(2131823020);
                            String message = fragment.requireContext().getString(2131823019);
                            CallbackHandler handler = new CallbackHandler(11, fragment);
                            dialog = new AlertDialogFragment();
                            dialog.iconRes = null;
                            dialog.title = title;
                            dialog.message = message;
                            dialog.detail = null;
                            dialog.listener = handler;
                        }
                        AlertDialogFragment.DialogButton button = new AlertDialogFragment.DialogButton(2131821253,
                                new CardActionClickListener(fragment, dialog, 2));
                        // This condition is the exact negation of the one above, so only the
                        // title-and-message dialog receives the extra button.
                        if (PaymentUtils.isVirtualCardType(fragment.sourceAccountNo) || fragment.sourceAccountNo.equals("A") && !fragment.selectedAccountCard.getCardExist()) {
                            dialog.addButton(button);
                        }
                        fragment.navigateTo(dialog, 1);
                    }
                    return;
                }
            default:
                {
                    CardActivationModel model = (CardActivationModel) value;
                    ActiveCardFragment fragment = (ActiveCardFragment) owner;
                    fragment.getClass();
                    // Any kind not listed above opens the limit setup screen for the activation
                    // model. The hosting activity must be a PayDashboardActivity, which is then
                    // told to show the dashboard with the fragment's card details.
                    fragment.navigateTo(DebitCardLimitSetFragment.newInstance(model), 1);
                    ((PayDashboardActivity) fragment.getActivity()).showDashboard(fragment.buildCardDetails());
                    return;
                }
        }
    }
}
