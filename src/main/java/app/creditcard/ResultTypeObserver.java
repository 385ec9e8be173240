/*
 * Dispatches LiveData emissions for several unrelated screens. The constructor stores a screen id
 * and a fragment, and onChanged switches on the id. Each case casts the emitted value and the
 * fragment to the types it expects, then navigates, shows a dialog or updates views. The casts are
 * unchecked, so the id must match both the fragment type and the observed value type, or the first
 * emission throws a ClassCastException. Ids 0 to 9 have cases of their own, and any other id takes
 * the card-display branch for ZalsaVikFragment.
 */
package app.creditcard;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.card.CardSummaryDetails;
import app.campaign.ui.DetailFragment;
import app.card.limit.DebitCardLimitSetFragment;
import app.creditcard.EmptyCancelListener;
import app.cards.statement.ExpenditureOverviewFragment;
import app.creditcard.application2.CardLimitOptionsResponse;
import app.dashboard.ui.HistoryFragment;
import app.zalsavik.NavigationAction;
import app.syralix.ZalsaVikFragment;
import app.info.SettingsFragment;
import app.models.card.CardActivationModel;
import app.talviza.LoanConfirmFragment;
import app.state.SessionManager;
import app.ui.listener.CardOperationsFragment;
import app.ui.listener.ItemListFragment;
import app.ui.listener.PostponementExtraAddFragment;
import auth.CredentialRequest;
import card.menu.CardMenuFragment;
import cardinfo.CardProfile;
import statementdefer.CardInfoData;
import statementdefer.CardSummaryData;
import fuel.payment.CardInfo;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.WalletConstants;
import io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetPointDetailsResponseDTO;
import loginmodel.LoginResult;
import notification.PaymentStatus;
import payment.qr.QrPaymentConfirmFragment;

import java.math.BigDecimal;
import java.util.Objects;

// Shared observer; the id picks which screen the emitted value is handled for.
public final class ResultTypeObserver implements androidx.lifecycle.Observer {
    public final int id;
    /**
     * Held as the common base type and downcast per case, so one observer class can serve every
     * screen.
     */
    public final NavigableFragment fragment;

    public ResultTypeObserver(NavigableFragment dashboardFragment, int i) {
        this.id = i;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                // A null response is ignored and nothing happens. Otherwise the response and the
                // real-customer flag, which may be null, are bundled together for the documents
                // screen.
                CardLimitOptionsResponse cardLimitOptionsResponse = (CardLimitOptionsResponse) obj;
                SuppCardApplicationFragment suppCardApplicationFragment = (SuppCardApplicationFragment) fragment;
                if (cardLimitOptionsResponse != null) {
                    Boolean isRealCustomerFlag = (Boolean) suppCardApplicationFragment.viewModel.realCustomerFlagLive.getValue();
                    Bundle bundle = new Bundle();
                    GsonUtils.putObjectIntoBundle(cardLimitOptionsResponse, bundle);
                    GsonUtils.putObjectIntoBundle(isRealCustomerFlag, bundle);
                    ApplicationDocumentsFragment applicationDocumentsFragment = new ApplicationDocumentsFragment();
                    applicationDocumentsFragment.setArguments(bundle);
                    suppCardApplicationFragment.navigateTo(applicationDocumentsFragment, 1);
                    return;
                }

                return;
            case 1:
                // A null or empty message falls back to the default error text; for example, ""
                // shows the default, while "Timeout" is shown as it is. The dialog's button is
                // handled by ActionClickListener id 2.
                String message = (String) obj;
                LoanConfirmFragment loanConfirmFragment = (LoanConfirmFragment) fragment;

                if (message != null) {
                    if (message.isEmpty()) {
                        message = loanConfirmFragment.getString(R.string.default_error_message);
                    }
                } else {
                    message = loanConfirmFragment.getString(R.string.default_error_message);
                }

                DialogUtils.showInfoDialog(loanConfirmFragment.requireContext(), message, new ActionClickListener(2, loanConfirmFragment));
                return;
            case 2:
                ((NavigationAction) obj).perform((HistoryFragment) fragment);
                return;
            case 3:
                // The emitted card info is serialised into the arguments of the card operations
                // screen, which is then opened.
                CardInfoData cardInfoData = (CardInfoData) obj;
                ItemListFragment itemListFragment = (ItemListFragment) fragment;

                CardOperationsFragment cardOperationsFragment = new CardOperationsFragment();
                cardOperationsFragment.setArguments(GsonUtils.toBundle(cardInfoData));
                itemListFragment.navigateTo(cardOperationsFragment, 1);
                return;
            case 4:
                // Only a true value shows the info dialog. isMale being TRUE picks the male
                // description, and false or null picks the female one.
                Boolean bool = (Boolean) obj;
                DetailFragment detailFragment = (DetailFragment) fragment;

                if (bool) {
                    String string = Boolean.TRUE.equals(detailFragment.viewModel.isMale.getValue()) ? detailFragment.getString(R.string.emek_info_description_male) : detailFragment.getString(R.string.emek_info_description_female);
                    detailFragment.showDialog(AlertDialogFragment.newInstance(R.string.emek_info_title, string));
                }
                return;
            case 5:
                Boolean showDialog = (Boolean) obj;
                ExpenditureOverviewFragment expenditureOverviewFragment = (ExpenditureOverviewFragment) fragment;

                // The dialog appears only when the flag is TRUE and an info message exists.
                // infoMessage is read again for the dialog, and requireNonNull guards that second
                // read.
                if (Boolean.TRUE.equals(showDialog) && expenditureOverviewFragment.viewModel.infoMessage.getValue() != null) {
                    Context requireContext = expenditureOverviewFragment.requireContext();
                    String infoMessage = expenditureOverviewFragment.viewModel.infoMessage.getValue();

                    Objects.requireNonNull(infoMessage);
                    WalletConstants.showActionDialog(requireContext, infoMessage, expenditureOverviewFragment.getString(R.string.emptyDeviceHabit), expenditureOverviewFragment.getString(R.string.defaultErrorMsg), new CallbackDispatcher(3, expenditureOverviewFragment), new EmptyCancelListener());
                    // Clearing the flag after showing the dialog means the dialog is not requested
                    // again by the same state.
                    expenditureOverviewFragment.viewModel.infoDialogVisible.setValue(Boolean.FALSE);
                }
                return;
            case 6:
                CardSummaryData cardSummaryData = (CardSummaryData) obj;
                CardMenuFragment cardMenuFragment = (CardMenuFragment) fragment;

                PostponementExtraAddFragment postponementExtraAddFragment = new PostponementExtraAddFragment();
                postponementExtraAddFragment.setArguments(GsonUtils.toBundle(cardSummaryData));
                cardMenuFragment.navigateTo(postponementExtraAddFragment, 1);
                return;
            case 7:
                // The other version's Seal approval step (pendingRequest, which nothing in the
                // tree sets, so it never ran) is in ResultTypeObserverInternals.
                return;
            case 8:
                // Decides whether the point usage panel is shown for a QR payment and with which
                // amounts.
                GetPointDetailsResponseDTO getPointDetailsResponseDTO = (GetPointDetailsResponseDTO) obj;
                QrPaymentConfirmFragment qrPaymentConfirmFragment = (QrPaymentConfirmFragment) fragment;

                BigDecimal zero = BigDecimal.ZERO;

                if (getPointDetailsResponseDTO == null || !Boolean.TRUE.equals(getPointDetailsResponseDTO.isPointSelectionActive())) {
                    qrPaymentConfirmFragment.binding.pointUsageView.setVisibility(View.GONE);
                    return;
                }

                // A missing point object or amount counts as zero, so the total below never meets
                // a null.
                BigDecimal worldPoints = getPointDetailsResponseDTO.getWorldPoint() != null && getPointDetailsResponseDTO.getWorldPoint().getAvailableAmount() != null ? getPointDetailsResponseDTO.getWorldPoint().getAvailableAmount() : zero;

                BigDecimal brandPoints = getPointDetailsResponseDTO.getBrandPoint() != null && getPointDetailsResponseDTO.getBrandPoint().getAvailableAmount() != null ? getPointDetailsResponseDTO.getBrandPoint().getAvailableAmount() : zero;

                BigDecimal totalPoints = worldPoints.add(brandPoints);
                // With a transaction of 100, 30 world points and 50 brand points give a total of
                // 80. Without multi-sale, 80 < 100 hides the panel; with multi-sale, any total
                // above 0 keeps it, so 80 is enough.
                if (qrPaymentConfirmFragment.paymentDetailsResponse == null || qrPaymentConfirmFragment.paymentDetailsResponse.getPointUsageDetails() == null || !Boolean.TRUE.equals(getPointDetailsResponseDTO.isPointSelectionActive()) || ((!qrPaymentConfirmFragment.multiSaleAvailable && totalPoints.compareTo(qrPaymentConfirmFragment.transactionAmount) < 0) || (qrPaymentConfirmFragment.multiSaleAvailable && totalPoints.compareTo(zero) <= 0))) {
                    qrPaymentConfirmFragment.binding.pointUsageView.setVisibility(View.GONE);
                    return;
                }

                qrPaymentConfirmFragment.binding.pointUsageView.setPointUsageModel(new PaymentStatus(qrPaymentConfirmFragment.paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionAmount(), brandPoints, worldPoints, qrPaymentConfirmFragment.multiSaleAvailable));
                // On tab index 1 the model is still set, but the panel's visibility is left as it
                // was.
                if (qrPaymentConfirmFragment.tabIndex != 1) {
                    qrPaymentConfirmFragment.binding.pointUsageView.setVisibility(View.VISIBLE);
                    return;
                }

                return;
            case 9:
                // Opens the limit-setting screen for the activated card. It then builds a
                // CardProfile from the card model and hands it to the host's showDashboard, so the
                // host activity must be a PayDashboardActivity.
                CardActivationModel cardActivationModel = (CardActivationModel) obj;
                AlertDialogFragment alertDialogFragment = (AlertDialogFragment) fragment;

                alertDialogFragment.navigateTo(DebitCardLimitSetFragment.newInstance(cardActivationModel), 1);
                PayDashboardActivity activity = (PayDashboardActivity) alertDialogFragment.getActivity();

                CardProfile cardProfile = new CardProfile();
                CardSummaryDetails cardModel = cardActivationModel.getCardModel();

                cardProfile.setMaskedCardNo(cardModel.getCardNo());
                cardProfile.setClubCode(cardModel.getClubCode());
                cardProfile.setClubName(cardModel.getClubName());
                // The product code is filled from the club code, and the card type is the debit
                // label with the fixed code VD.
                cardProfile.setProductCode(cardModel.getClubCode());
                cardProfile.setCardType(alertDialogFragment.getString(R.string.debit_type));
                cardProfile.setCardTypeCode("VD");
                cardProfile.setCardBrand(cardModel.getCardBrand());
                activity.showDashboard(cardProfile);
                return;
            default:
                // Three display states: a card number shows the number row, a product id alone
                // shows the product row, and neither hides the card layout and the clear button.
                CardInfo cardInfo2 = (CardInfo) obj;
                ZalsaVikFragment zalsaVikFragment = (ZalsaVikFragment) fragment;

                if (cardInfo2.cardNumber != null) {
                    zalsaVikFragment.binding.cardLayout.setVisibility(View.VISIBLE);
                    zalsaVikFragment.binding.cardNumberText.setText(cardInfo2.cardNumber);
                    zalsaVikFragment.binding.productLayout.setVisibility(View.GONE);
                    zalsaVikFragment.binding.cardNumberLayout.setVisibility(View.VISIBLE);
                    zalsaVikFragment.binding.clearButton.setVisibility(View.VISIBLE);
                } else if (cardInfo2.cardProductId != null) {
                    zalsaVikFragment.binding.cardLayout.setVisibility(View.VISIBLE);
                    zalsaVikFragment.binding.cardNumberLayout.setVisibility(View.GONE);
                    zalsaVikFragment.binding.productLayout.setVisibility(View.VISIBLE);
                    zalsaVikFragment.binding.clearButton.setVisibility(View.VISIBLE);
                } else {
                    zalsaVikFragment.binding.cardLayout.setVisibility(View.GONE);
                    zalsaVikFragment.binding.productLayout.setVisibility(View.GONE);
                    zalsaVikFragment.binding.clearButton.setVisibility(View.GONE);
                }
                return;
        }
    }
}
