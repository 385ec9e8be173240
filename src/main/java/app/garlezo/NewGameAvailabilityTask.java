/*
 * Does the same work as GameAvailabilityTask, but is scheduled by NewGameListCallback. When the
 * Timer fires, it compares the reply's game id with the stored FAN_GAME_GAME_ID. A matching id
 * yields continue or new game, depending on whether a gamer id is stored. A different id
 * overwrites the stored game fields and clears the old participant number. It uses postValue
 * because it runs on the Timer's thread.
 */
package app.garlezo;

import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.games.rennefen.models.response.GameListResponseDTO;

import app.rennefen.RenneFenError;

import java.util.TimerTask;

/** Timer task that processes the game from the new game list response and stores game info. */
public final class NewGameAvailabilityTask extends TimerTask {
    public final NewGameListCallback owner;
    public final GameListResponseDTO game;

    public NewGameAvailabilityTask(final NewGameListCallback owner, final GameListResponseDTO game) {
        this.owner = owner;
        this.game = game;
    }

    @Override
    public void run() {
        final String prevGameId = PreferenceStore.preferences.getString("FAN_GAME_GAME_ID", null);
        // A null stored id never matches, so a device with no stored game always gets the new-game
        // branch.
        final boolean sameId = game.getId().equals(prevGameId);
        if (sameId) {
            final String prevGamerId = PreferenceStore.preferences.getString("FAN_GAME_GAMER_ID", null);
            final boolean hasGamer = (prevGamerId != null);
            owner.viewModel.gameStatus.postValue(hasGamer ? RenneFenError.GAME_AVAILABLE_CONTINUE_GAME : RenneFenError.GAME_AVAILABLE_NEW_GAME);
        } else {
            PreferenceStore.putString(17, game.getId());
            PreferenceStore.putString(16, game.getParticipantPrefix());
            PreferenceStore.putString(20, game.getParticipateCondition());
            PreferenceStore.putBoolean(21, game.getSeatSelection());
            // Removes the participant number written by the create-gamer callbacks, because it
            // belonged to the previous game.
            PreferenceStore.remove(19);
            owner.viewModel.gameStatus.postValue(RenneFenError.GAME_AVAILABLE_NEW_GAME);
        }
        // The end date is refreshed on every run, including when the game is unchanged.
        PreferenceStore.putString(18, game.getEndDate());
    }
}
