package app.rennefen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonElement;

import app.creditcard.ChangeObserver;
import app.creditcard.ScreenEventObserver;
import app.databinding.CampaignConditionBinding;
import app.garlezo.GameListCallback;
import app.garlezo.NewGameListCallback;
import app.garlezo.RenneFenViewModel;
import app.garlezo.SeatListCallback;
import app.network4.NetworkClients;
import app.platform2.DeviceIdentifier;
import app.state.AppUtils;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.common.util.ViewUtils;
import io.codevo.wallet.games.rennefen.models.requests.GameRequestDTO;
import io.codevo.wallet.games.rennefen.models.requests.SeatListRequestDTO;
import notification.push.PushNotificationHelper;

/**
 * The fan game screen (RenneFenActivity, route FAN_GAME). It asks the game service for the current
 * game; the game state (ScreenEventObserver kind 1), the participant number or an error of the
 * gamer creation, the winner result (RenneFenObserver kind 0), the seat list (ChangeObserver
 * kind 1) and the seat submission (ResultObserver kind 1) each update this screen.
 * Layout fragment_fan_game (CampaignConditionBinding): the seat pickers are spinnerA/B/C (block,
 * order, seat) and their button secondButton.
 */
public class RenneFenFragment extends NavigableFragment {

    /** The sibling game request of the app (ValidateGameClickListener) sends the same values. */
    static final String CHANNEL = "MWR";
    static final String PLATFORM = "Android";
    static final String VERSION = "3.3.53";

    public CampaignConditionBinding binding;
    public RenneFenViewModel viewModel;

    public View contentLayout;
    public View contentCard;
    public View secondaryCard;
    public View blokCard;
    public View orderCard;
    public View backgroundView;
    public View iconView;
    public TextView titleView;
    public TextView messageView;
    public TextView detailView;
    public TextView statusView;
    public Button actionButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.fragment_fan_game, container, false, this);
        contentLayout = binding.contentLayout;
        contentCard = binding.firstCard;
        secondaryCard = binding.iconCard;
        blokCard = binding.secondCard;
        orderCard = binding.thirdCard;
        backgroundView = binding.divider;
        iconView = binding.iconImage;
        titleView = binding.titleText;
        messageView = binding.subtitleText;
        detailView = binding.detailText;
        statusView = binding.valueText;
        actionButton = binding.actionButton;
        // Nothing shows until the game service answers.
        // The seat pickers sit in blokCard (block, submit button) and orderCard (order, seat).
        ViewUtils.setVisibility(View.GONE, titleView, contentCard, detailView, backgroundView, messageView,
                actionButton, statusView, iconView, blokCard, orderCard);

        viewModel = new ViewModelProvider(this).get(RenneFenViewModel.class);
        viewModel.gameStatus.observe(getViewLifecycleOwner(), new ScreenEventObserver(this, 1));
        viewModel.seatListResult.observe(getViewLifecycleOwner(), new ChangeObserver(this, 1));
        // Gamer creation answers with the participant key, or with the name of an error.
        viewModel.errorMessage.observe(getViewLifecycleOwner(), result -> {
            if (result == null) {
                return;
            }
            RenneFenError error = errorNamed(result);
            if (error != null) {
                showErrorDialog(error);
            } else {
                showMessage(result);
            }
        });
        loadGame();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timers would otherwise post to a screen that is gone.
        if (viewModel != null) {
            if (viewModel.gameTimer != null) {
                viewModel.gameTimer.cancel();
            }
            if (viewModel.winnerTimer != null) {
                viewModel.winnerTimer.cancel();
            }
        }
    }

    /** Asks for the current game; the reply goes to gameStatus (GameListCallback / NewGameListCallback). */
    public final void loadGame() {
        GameRequestDTO request = new GameRequestDTO(
                AppUtils.encryptAes(DeviceIdentifier.getDeviceUniqueId(requireContext())),
                AppUtils.encryptAes(NetworkClients.getLocalIpAddress()), CHANNEL, PLATFORM, VERSION, "");
        request.setToken(tokenOf(request));
        if (Boolean.TRUE.equals(viewModel.useRenneFenBackend)) {
            viewModel.getApi().getGameListNew(request).enqueue(new NewGameListCallback(viewModel));
        } else {
            viewModel.getApi().getGameList(request).enqueue(new GameListCallback(viewModel));
        }
    }

    /** Asks for the free seats of the game; the reply goes to seatListResult (SeatListCallback). */
    public final void loadSeatList() {
        String gameId = PreferenceStore.preferences.getString("FAN_GAME_GAME_ID", null);
        SeatListRequestDTO request = new SeatListRequestDTO(
                AppUtils.encryptAes(DeviceIdentifier.getDeviceUniqueId(requireContext())), gameId,
                AppUtils.encryptAes(NetworkClients.getLocalIpAddress()), "");
        request.setToken(tokenOf(request));
        viewModel.getApi().getSeatList(request).enqueue(new SeatListCallback(viewModel));
    }

    /** The token scheme of every game request: the encrypted JSON of the request without its token. */
    private String tokenOf(Object request) {
        JsonElement tree = viewModel.gson.fromJson(viewModel.gson.toJson(request), JsonElement.class);
        tree.getAsJsonObject().remove("token");
        return AppUtils.encryptAes(tree.toString());
    }

    /** The game's participation terms (stored with the game) under the message. */
    public final void showTerms() {
        String terms = PreferenceStore.preferences.getString("FAN_GAME_PARTICIPATE_CONDITION", null);
        detailView.setText(terms);
    }

    /**
     * The participant key of a joined game. The winner list is fetched once the game has ended
     * (scheduleWinnerFetch waits until 5 s after the end).
     */
    public final void showMessage(String gamerKey) {
        ViewUtils.setVisibility(View.VISIBLE, titleView, contentCard, statusView, messageView);
        ViewUtils.setVisibility(View.GONE, actionButton, detailView);
        titleView.setText(R.string.rennefen_joined_title);
        messageView.setText(R.string.rennefen_joined_message);
        statusView.setText(gamerKey);
        viewModel.scheduleWinnerFetch(requireContext()).observe(this, new RenneFenObserver(this, 0));
    }

    /** The winner's place in the winner list, shown above the seat pickers. */
    public final void showRemainingCount(Integer gamerSequence) {
        ViewUtils.setVisibility(View.VISIBLE, titleView, statusView);
        titleView.setText(R.string.rennefen_winner_title);
        statusView.setText(gamerSequence == null ? null : getString(R.string.rennefen_winner_sequence, gamerSequence));
    }

    /** The seat the winner holds, when there is no seat to pick. */
    public final void showWinnerSeat() {
        ViewUtils.setVisibility(View.VISIBLE, messageView);
        messageView.setText(getString(R.string.rennefen_winner_seat, viewModel.selectedSeat.getBlok(),
                viewModel.selectedSeat.getOrder(), viewModel.selectedSeat.getSeat()));
    }

    public final void showErrorDialog(RenneFenError error) {
        DialogUtils.showCustomAlertDialog(requireContext(), getString(R.string.wallet_information),
                getString(messageOf(error)), getString(R.string.wallet_okay), null);
    }

    static int messageOf(RenneFenError error) {
        switch (error) {
            case TIME_IS_UP:
                return R.string.rennefen_time_is_up;
            case YOU_ARE_NOT_EVENT_LOCATION:
                return R.string.rennefen_not_event_location;
            case GENERIC_LOCATION_ERROR:
                return R.string.rennefen_location_error;
            case END_GAME_NOT_FINISHED:
                return R.string.rennefen_game_not_finished;
            case END_YOU_LOST:
                return R.string.rennefen_you_lost;
            case NO_GAME_AVAILABLE:
            case NO_CONTENT:
                return R.string.rennefen_no_game;
            default:
                return R.string.rennefen_service_error;
        }
    }

    static RenneFenError errorNamed(String name) {
        for (RenneFenError error : RenneFenError.values()) {
            if (error.name().equals(name)) {
                return error;
            }
        }
        return null;
    }

    /** Confirm of the forced-update dialog: the store page of the app. */
    public static final class AppLaunchCallback implements DialogUtils.ConfirmListener {
        public final RenneFenFragment fragment;

        public AppLaunchCallback(RenneFenFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onConfirm() {
            PushNotificationHelper.openStoreListing(fragment.requireContext());
        }
    }
}
