package entertainment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.campaign.ui.ItemFragment;
import app.card4.OperationType;
import app.creditcard.CardFragmentObserver;
import app.deeplink.CardNavigationRoutes;
import app.masterpass.ui.CardActionsHandler;
import app.payment.form.OperationTypeState;
import app.ralnozo.DocumentConsentFragment;
import app.ralnozo.WorldpayChoiceListener;
import app.state.SessionManager;
import app.ui.listener.PostponementInfoFragment;
import app.ui.listener.PostponementOrderFragment;
import app.viewmodel3.BaseViewModel2;
import dradelin.PaymentCardAdapter;
import io.codevo.wallet.common.activity.BaseActivity;
import io.codevo.wallet.games.rennefen.RenneFenActivity;
import io.codevo.wallet.pay.paymentviaqrcode.view.WorldPayPointSelectionView;
import io.codevo.wallet.ralnozo.models.model.WorldpayClickedType;
import io.codevo.wallet.ralnozo.view.RalnozoWorldpayDecisionView;
import statementdefer.CardDetailData;
import viewmodel2.ActivationObserver;
import viewmodel2.CardDetailViewModel;
import viewmodel2.ResultViewModel;

/**
 * One click listener shared by several screens: kind picks the branch, and target must be the type
 * that branch casts to.
 */
public final class ClickListenerAdapter implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                // The game item of the entertainment screen opens the fan game (RenneFenActivity,
                // which enters with the games transition), as ClickRouter kind 0 does.
                EntertainmentFragment fragment = (EntertainmentFragment) target;
                fragment.startActivity(new Intent(fragment.getContext(), RenneFenActivity.class));
                return;
            }
            case 1: {
                // The "add new card" row of the payment card list asks the holder's listener to
                // add a card; with no listener the tap does nothing.
                PaymentCardAdapter.AddNewCardHolder holder = (PaymentCardAdapter.AddNewCardHolder) target;
                CardActionsHandler listener = holder.getListener();
                if (listener != null) {
                    listener.addNewCard();
                }
                return;
            }
            case 2: {
                // Accepting the documents sends permission type "A".
                ((DocumentConsentFragment) target).requestPermission("A");
                return;
            }
            case 3: {
                // The second option of the decision view: the same path as the first (QR) option
                // of ActionClickListener kind 1, recorded as FUEL.
                RalnozoWorldpayDecisionView view = (RalnozoWorldpayDecisionView) target;
                WorldpayChoiceListener.Owner listener = (WorldpayChoiceListener.Owner) view.buttonClickListener;
                SessionManager.getInstance(listener.owner.getContext()).qrPaymentPending = false;
                BaseActivity baseActivity = (BaseActivity) listener.owner.getContext();
                baseActivity.forwardToSplashScreen();
                CardNavigationRoutes.worldpayClickedType = WorldpayClickedType.FUEL;
                return;
            }
            case 7: {
                // Cancels the postponement order; a successful reply marks the view model loaded,
                // whose observer (DispatchingObserver kind 1) shows the result dialog.
                PostponementOrderFragment fragment = (PostponementOrderFragment) target;
                final CardDetailViewModel viewModel = fragment.viewModel;
                OperationTypeState state = new OperationTypeState();
                viewModel.enqueue2(viewModel.storage.getMerchantService().confirmCancelStatementOrder(state), true,
                        viewModel.new BaseCallback<CardDetailData>() {
                            @Override
                            public void onSuccess(CardDetailData data) {
                                viewModel.markLoaded();
                            }
                        });
                return;
            }
            case 8: {
                // Confirms the postponement (as PostponementExtraAddFragment.addItem does); the
                // result opens the order screen through CardFragmentObserver kind 2.
                PostponementInfoFragment fragment = (PostponementInfoFragment) target;
                ResultViewModel viewModel = fragment.viewModel;
                OperationTypeState state = new OperationTypeState();
                state.setOperationType(OperationType.ADD);
                viewModel.enqueue2(viewModel.storage.getMerchantService().confirmStatementDefer(state), true,
                        new ActivationObserver(viewModel));
                viewModel.result.observe(fragment, new CardFragmentObserver(fragment, 2));
                return;
            }
            case 9: {
                // Submitting the item screen reports proceed = true to the status observer
                // (CardFragmentObserver kind 3), which opens the detail screen.
                ItemFragment fragment = (ItemFragment) target;
                ((MutableLiveData) fragment.viewModel.status).setValue(Boolean.TRUE);
                return;
            }
            default: {
                // The point usage label toggles the point switch, as tapping the switch does.
                WorldPayPointSelectionView view = (WorldPayPointSelectionView) target;
                view.binding.switchView.setChecked(!view.binding.switchView.switchView.isChecked());
            }
        }
    }
}
