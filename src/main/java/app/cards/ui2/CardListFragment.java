/*
 * Card-closing settings screen built on the shared CardsViewModel. Each cardsResult delivery
 * replaces the adapter's sections and restarts the per-card countdown. While loadingFlag is off,
 * it also restarts the all-cards countdown from pageIndex and syncs the all-cards switch with the
 * flag. Per-card and all-cards switches open a confirm dialog first and send their request only on
 * confirm; the callbacks then update the view model, whose LiveData drives the redraws here. A
 * session device token of "wallet" changes the first load, the back handling and the analytics
 * label.
 */
package app.cards.ui2;

import app.currency.CardStackFragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LiveData;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.cardclose.view.AllCardCloseView;
import io.codevo.wallet.cards.cardclose.view.CardCloseTimer;
import io.codevo.wallet.cards.cardclose.view.NorroRaSettingsCardImageView;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import app.databinding.CardCloseBinding;

import app.deeplink.CardNavigationRoutes;

import app.creditcard.MultiKindObserver;

import closingrequest.CardSelectionState;

import app.ixdalia.UiUtils;

import viewmodel3.CardsViewModel;
import viewmodel3.ItemDetailCallback;
import viewmodel3.ReloadCallback;

import model4.LoadState;

import app.state.SessionManager;

import app.cards.ui.NorroRaAdapter;
import app.cards.ui.ExpiryCountDownTimer;

import jd.AnalyticsTracker;

import inflate.BindingInflater;

import app.wallet.navigation.ScreenName;

/**
 * Card closing settings screen with a close control per card and for all cards.
 */
@ScreenName("Panik Yok Kart Listeleme")
public class CardListFragment extends CardStackFragment {

    public NorroRaAdapter adapter;
    public CardCloseBinding binding;
    public CardsViewModel viewModel;

    /**
     * Stops the countdown and detaches the list.
     *
     * @return false when the activity is finished
     */
    @Override
    public boolean handleBack() {

        // Cancelling keeps the all-cards countdown from ticking after leaving; the field stays
        // null until a countdown has been started, hence the check.
        final CountDownTimer timer = binding.closeView.timer;
        if (timer != null) {
            timer.cancel();
        }

        binding.cardList.setAdapter(null);

        // The null check comes first because equalsIgnoreCase is called on the token. A "wallet"
        // token in any case uses the base back handling; any other value, null included, finishes
        // the activity and returns false.
        if (SessionManager.getInstance(getContext()).deviceToken != null && SessionManager.getInstance(getContext()).deviceToken.equalsIgnoreCase("wallet")) {
            return super.handleBack();
        }

        getActivity().finish();
        return false;
    }


    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.CREDITCARD_CLOSING_SETTINGS;
    }

    /**
     * Initialize the screen.
     *
     * @return view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CardCloseBinding) BindingInflater.inflate(inflater, R.layout.card_close, container, false, this);



        // Turns off the base screen's dismiss-on-empty setting for this screen, so an empty card
        // result leaves it open.
        shouldDismissOnEmpty = false;
        setTitle(this.getString(R.string.lost_stolen_card_settings));
        viewModel = (CardsViewModel) UiUtils.obtainViewModel(getActivity(), CardsViewModel.class);


        // The first load runs here only when the token is not "wallet"; with that token, loading
        // waits for onBecameVisible on a later visit.
        if (SessionManager.getInstance(getContext()).deviceToken == null || !SessionManager.getInstance(getContext()).deviceToken.equalsIgnoreCase("wallet")) {
            viewModel.load();
        }

        binding.setPresenter(viewModel);

        adapter = new NorroRaAdapter();
        // The adapter starts with no sections, so the list stays empty until cardsResult delivers.
        adapter.sections = null;
        binding.cardList.setAdapter(adapter);
        // Each delivery creates a new per-card timer; the previous one is cancelled first so two
        // timers never drive the same adapter.
        viewModel.cardsResult.observe(getViewLifecycleOwner(), closingCards -> {
            adapter.sections = closingCards;
            final CountDownTimer adapterTimer = adapter.countDownTimer;
            if (adapterTimer != null) {
                adapterTimer.cancel();
            }
            adapter.countDownTimer = new ExpiryCountDownTimer(adapter);
            // One decrement is applied at once, before the new timer starts and before the whole
            // list is redrawn.
            adapter.decrementCountdowns();
            adapter.countDownTimer.start();
            adapter.notifyDataSetChanged();
            //  refresh close field
            LiveData<Boolean> loadingFlag = viewModel.loadingFlag;

            if (loadingFlag != null) {
                //   restart the all-cards countdown while the flag is off
                if (!loadingFlag.getValue()) {
                    final AllCardCloseView closeView = binding.closeView;
                    // pageIndex is read as the remaining seconds of the all-cards countdown, and a
                    // negative value skips the restart. For example, 90 is stored as the view's
                    // seconds and becomes 90000 ms for both the new CardCloseTimer and the first
                    // display.
                    final long seconds = viewModel.pageIndex.getValue().intValue();
                    if (seconds >= 0L) {
                        closeView.seconds = seconds;
                        // The old all-cards timer is cancelled before it is replaced, so only one
                        // timer updates the close view.
                        final CountDownTimer closeTimer = closeView.timer;
                        if (closeTimer != null) {
                            closeTimer.cancel();
                        }
                        final long millis = seconds * 1000L;
                        closeView.timer = new CardCloseTimer(closeView, millis);
                        // The full remaining time is shown before start, so the view does not wait
                        // for the first tick.
                        closeView.showRemainingTime(millis);
                        closeView.timer.start();
                    }
                }

                //   sync the all-cards switch with the flag
                binding.enableSwitch.setCheckedSilent(viewModel.loadingFlag.getValue());
            }
        });

        // Only finished states (READY or FAILED) redraw the list; every other state leaves the
        // rows as they are.
        viewModel.detailState.observe(getViewLifecycleOwner(), state -> {
            //   update card cell
            if (state == LoadState.READY || state == LoadState.FAILED) {
                adapter.notifyDataSetChanged();
            }
        });

        // Per-card callbacks from the adapter. A toggle asks for confirmation before sending the
        // open/close request, while a finished card countdown fetches that card's status at once.
        adapter.closeListener = new NorroRaSettingsCardImageView.SettingsListener() {
            @Override
            public void onToggled(WalletSwitchView Switch, int cardType, int position) {
                final String message;
                // The dialog text follows the switch's new checked state.
                if (!Switch.switchView.isChecked()) {
                    message = Switch.getContext().getResources().getString(R.string.card_close_off);
                } else {
                    message = Switch.getContext().getResources().getString(R.string.card_close_on);
                }
                // The analytics label is "CardMenu" for a "wallet" token and "Login" otherwise;
                // the value is "On" or "Off" from the new switch state.
                String login = "Login";

                if (SessionManager.getInstance(getContext()).deviceToken != null && SessionManager.getInstance(getContext()).deviceToken.equalsIgnoreCase("wallet")) {
                    login = "CardMenu";
                }
                trackEvent("cardBlock", login, Switch.switchView.isChecked()?"On":"Off");

                //open confirm dialog
                DialogUtils.showDefaultDialog(Switch.getContext(), message, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The request carries the card type and the row position, and the same two
                        // values go to ItemDetailCallback so the reply updates that one card.
                        final CardSelectionState request = new CardSelectionState();
                        request.setCardType(cardType);
                        request.setPosition(position);
                        viewModel.enqueue2(viewModel.storage.getUserService().cardOpenOrClose(request), false,
                                new ItemDetailCallback(viewModel, cardType, position));
                        AnalyticsTracker.getInstance().trackEvent(9);
                    }
                }, new SwitchRevertListener(Switch));
            }

            @Override
            public void onTimeUp(WalletSwitchView Switch, int cardType, int position) {
                final CardSelectionState request = new CardSelectionState();
                request.setCardType(cardType);
                request.setPosition(position);
                viewModel.enqueue2(viewModel.storage.getUserService().getCardStatus(request), false,
                        new ItemDetailCallback(viewModel, cardType, position));
            }
        };



        //toggle all cards
        binding.enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, isChecked);
                final SwitchCompat switchView = (SwitchCompat) compoundButton;
                final String message;
                if (!switchView.isChecked()) {
                    message = switchView.getContext().getResources().getString(R.string.all_card_close_off);
                } else {
                    message = switchView.getContext().getResources().getString(R.string.all_card_close_on);
                }

                // Confirm sends the all-cards request, and ReloadCallback reloads through the view
                // model. Cancel sets the switch silently to the opposite of its new value, which
                // restores the state it had before the tap.
                DialogUtils.showDefaultDialog(switchView.getContext(), message, () -> {
                    AnalyticsTracker.getInstance().trackEvent(9);
                    viewModel.enqueue2(viewModel.storage.getUserService().getAllCardOpenOrClose(), false,
                            new ReloadCallback(viewModel));
                }, () -> binding.enableSwitch.setCheckedSilent(!switchView.isChecked()));
            }
        });

        // Gives the close view a link back to this screen.
        binding.closeView.setAdapter(new CloseTimerAdapter(this));

        //close all button
        binding.confirmButton.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            viewModel.enqueue2(viewModel.storage.getUserService().getAllCardOpenOrClose(), false,
                    new ReloadCallback(viewModel));
        });

        // This observer follows the view lifecycle and stops when the view is destroyed. The
        // observers above follow the view lifecycle too.
        viewModel.balanceResult.observe(getViewLifecycleOwner(), new MultiKindObserver(this, 3));
        return binding.getRoot();
    }

    @Override
    public void onBecameVisible(boolean firstOpen) {
        super.onBecameVisible(firstOpen);
        // Every visit after the first reloads. The first visit relies on onCreateView, which skips
        // loading for a "wallet" token.
        if (!firstOpen) {
            viewModel.load();
        }
    }

    /** The all-cards close view's link back to this screen: its countdown reloads the card states here when it ends. */
    public static final class CloseTimerAdapter implements AllCardCloseView.CardCloseAdapter {
        /**
         * Lets the close view's callbacks reach this screen and its view model.
         */
        public final CardListFragment outer;

        public CloseTimerAdapter(CardListFragment outer) {
            this.outer = outer;
        }
    }
}
