/*
 * Routes one LiveData change to one of several unrelated screens, chosen by the kind fixed at
 * construction. Each kind casts the owner to one fragment type and the value to one payload type,
 * so a mismatched pairing throws ClassCastException when the first value arrives. Kind 0 swaps the
 * credit card application form for a polling screen, 1 sets up the three seat spinners, 2 shows an
 * email, 3 may start a contact confirmation call, 4 opens a campaign, and any other kind handles
 * the auto increase switch.
 */
package app.creditcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.billing.SameInfoFlags;
import app.campaign.ui.ConfirmationFragment;
import app.campaign.ui.DetailFragment;
import app.campaign.viewmodel.ConfirmationCallback;
import app.campaign.viewmodel.ConfirmationViewModel;
import app.creditcard.application2.PollingConfigResponse;
import app.alreza.CancelCallback;
import app.rennefen.BlokSelectedListener;
import app.rennefen.RenneFenError;
import app.rennefen.RenneFenFragment;
import app.rennefen.OrderSelectedListener;
import app.rennefen.SelectSpinnerAdapter;
import app.rennefen.SeatSelectedListener;
import app.rennefen.WinnerUpdateClickListener;
import app.garlezo.RenneFenViewModel;
import app.limit3.CancelAutoIncreaseFragment;
import app.wallet.home.WorldPayHomeFragment;
import app.wallet.navigation.EventNames;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.ViewUtils;
import io.codevo.wallet.games.rennefen.models.response.SeatListResponseDTO;
import io.codevo.wallet.home.activity.CampaignDetailActivity;
import io.codevo.wallet.model.home.Campaign;

import java.util.ArrayList;
import java.util.List;

public final class ChangeObserver implements androidx.lifecycle.Observer {

    public final NavigableFragment owner;
    /**
     * Selects the branch in onChanged; CreditCardApplicationFragment registers this observer with
     * kind 0.
     */
    public final int kind;

    public ChangeObserver(NavigableFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        NavigableFragment navigableFragment = this.owner;
        // Each case returns after handling, so no case runs into the next.
        switch (this.kind) {
            case 0:
                PollingConfigResponse pollingConfigResponse = (PollingConfigResponse) obj;
                CreditCardApplicationFragment creditCardApplicationFragment = (CreditCardApplicationFragment) navigableFragment;
                creditCardApplicationFragment.getClass();
                // Every polling setting from the response is copied onto the new screen before it
                // replaces the current one.
                RefreshFirmDetailsCoroutine refreshFirmDetailsFragment = new RefreshFirmDetailsCoroutine();
                refreshFirmDetailsFragment.pollingInterval = pollingConfigResponse.getPollingInterval();
                refreshFirmDetailsFragment.pollingDuration = pollingConfigResponse.getPollingDuration();
                refreshFirmDetailsFragment.animationInfoMessage = pollingConfigResponse.getAnimationInfoMessage();
                refreshFirmDetailsFragment.approveInfoMessage = pollingConfigResponse.getApproveInfoMessage();
                refreshFirmDetailsFragment.rejectInfoMessage = pollingConfigResponse.getRejectInfoMessage();
                refreshFirmDetailsFragment.redirectDuration = pollingConfigResponse.getRedirectDuration();
                creditCardApplicationFragment.replaceFragment(refreshFirmDetailsFragment, 1);
                return;
            case 1:
                Integer integer = (Integer) obj;
                RenneFenFragment renneFenFragment = (RenneFenFragment) navigableFragment;
                renneFenFragment.showRemainingCount(renneFenFragment.viewModel.gamerSequence);
                // Only -41 ends in the error dialog, and any other value builds the spinners; the
                // remaining count is shown in both cases.
                if (integer.intValue() == -41) {
                    renneFenFragment.showErrorDialog(RenneFenError.GENERIC_SERVICE_ERROR);
                } else {
                    ViewUtils.setVisibility(View.GONE, renneFenFragment.orderCard);
                    // The order card is hidden and the blok card shown before the spinners are
                    // filled.
                    ViewUtils.setVisibility(View.VISIBLE, renneFenFragment.blokCard);
                    SelectSpinnerAdapter selectSpinnerAdapter = new SelectSpinnerAdapter();
                    RenneFenViewModel renneFenViewModel = renneFenFragment.viewModel;
                    renneFenViewModel.getClass();
                    // Collects each distinct blok in first-seen order; for seats in bloks A, B, A
                    // the list becomes A, B.
                    ArrayList arrayList = new ArrayList();
                    List<SeatListResponseDTO> responses = renneFenViewModel.seatList.getResponses();
                    for (int i = 0; i < responses.size(); i++) {
                        if (!arrayList.contains(responses.get(i).getBlok())) {
                            arrayList.add(responses.get(i).getBlok());
                        }
                    }
                    selectSpinnerAdapter.setItems(arrayList);
                    SelectSpinnerAdapter selectSpinnerAdapter2 = new SelectSpinnerAdapter();
                    selectSpinnerAdapter2.setItems(renneFenFragment.viewModel.getAvailableOrders());
                    SelectSpinnerAdapter selectSpinnerAdapter3 = new SelectSpinnerAdapter();
                    selectSpinnerAdapter3.setItems(renneFenFragment.viewModel.getAvailableSeats());
                    renneFenFragment.binding.spinnerA.setAdapter(selectSpinnerAdapter);
                    renneFenFragment.binding.spinnerB.setAdapter(selectSpinnerAdapter2);
                    renneFenFragment.binding.spinnerC.setAdapter(selectSpinnerAdapter3);
                    // The second and third spinners stay disabled until a choice is made upstream.
                    // The blok listener gets both dependent adapters and the order listener gets
                    // the seat adapter, so they can refill them.
                    renneFenFragment.binding.spinnerB.setEnabled(false);
                    renneFenFragment.binding.spinnerC.setEnabled(false);
                    renneFenFragment.binding.spinnerA.setOnItemSelectedListener(new BlokSelectedListener(renneFenFragment, selectSpinnerAdapter2, selectSpinnerAdapter3));
                    renneFenFragment.binding.spinnerB.setOnItemSelectedListener(new OrderSelectedListener(renneFenFragment, selectSpinnerAdapter3));
                    renneFenFragment.binding.spinnerC.setOnItemSelectedListener(new SeatSelectedListener(renneFenFragment));
                    renneFenFragment.binding.secondButton.setOnClickListener(new WinnerUpdateClickListener(renneFenFragment));
                }
                return;
            case 2:
                ((DetailFragment) navigableFragment).binding.emailText.setText((String) obj);
                return;
            case 3:
                SameInfoFlags sameInfoFlags = (SameInfoFlags) obj;
                ConfirmationFragment confirmationFragment = (ConfirmationFragment) navigableFragment;
                confirmationFragment.getClass();
                // The confirmation call is enqueued only when the phone info is not the same;
                // otherwise nothing happens.
                if (!sameInfoFlags.getSamePhoneInfo()) {
                    ConfirmationViewModel confirmationViewModel = confirmationFragment.viewModel;
                    confirmationViewModel.enqueue2(confirmationViewModel.storage.getSupplementaryContactService().confirmContactInfo(), false, new ConfirmationCallback(confirmationViewModel));
                    return;
                }
                return;
            case 4:
                Campaign campaign = (Campaign) obj;
                WorldPayHomeFragment fragment = (WorldPayHomeFragment) navigableFragment;
                fragment.getClass();
                // A null campaign is ignored; otherwise it travels to the detail activity as a
                // serializable extra under campaign_item.
                if (campaign != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("campaign_item", campaign);
                    Intent intent = new Intent(fragment.getContext(), CampaignDetailActivity.class);
                    intent.putExtras(bundle);
                    fragment.requireContext().startActivity(intent);
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = Boolean.TRUE;
                CancelAutoIncreaseFragment cancelAutoLimitFragment = (CancelAutoIncreaseFragment) navigableFragment;
                // The dialog is shown only when the switch moves from on to off, meaning
                // previousSwitch holds TRUE and the new value is false. A null previous value
                // fails the equals check, so no dialog is shown.
                if (bool2.equals(cancelAutoLimitFragment.vm.previousSwitch.getValue()) && !bool.booleanValue()) {
                    cancelAutoLimitFragment.sendEvent(EventNames.CreditCardEvents.buildCreditCardEvent(4, 3, 8));
                    Context context = cancelAutoLimitFragment.getContext();
                    String string = context.getString(2131820754);
                    // Confirm and cancel answers go to ActionClickListener and CancelCallback,
                    // both bound to this fragment.
                    DialogUtils.showConfirmDialog(context, context.getString(2131821357), string, context.getString(2131821289), context.getString(2131821281), new ActionClickListener(12, cancelAutoLimitFragment), new CancelCallback(1, cancelAutoLimitFragment));
                    return;
                }
        }
    }
}
