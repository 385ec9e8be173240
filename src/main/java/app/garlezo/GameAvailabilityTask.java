/*
 * Runs on a Timer thread after the game list reply reports a game, and decides whether the user
 * resumes or starts over. It compares the reply's game id with the stored FAN_GAME_GAME_ID. On a
 * match, the outcome depends on whether a gamer id is stored. Otherwise the new game's fields
 * overwrite the stored ones. Results are sent with postValue because this code runs off the main
 * thread.
 */
package app.garlezo;

import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.games.rennefen.models.response.GameListResponseDTO;

import app.rennefen.RenneFenError;

import java.util.TimerTask;

/** Timer task that processes game list response and stores game info */
public final class GameAvailabilityTask extends TimerTask {
    public final GameListCallback owner;
    public final GameListResponseDTO game;

    public GameAvailabilityTask(final GameListCallback owner, final GameListResponseDTO game) {
        this.owner = owner;
        this.game = game;
    }

    @Override
    public void run() {
        final String prevGameId = PreferenceStore.preferences.getString("FAN_GAME_GAME_ID", null);
        // When no game id is stored, prevGameId is null and never equals a game id, so the first
        // run takes the new-game branch.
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
            // Drops the participant number that the create-gamer callbacks save under key 19, so
            // it cannot carry over into a different game.
            PreferenceStore.remove(19);
            owner.viewModel.gameStatus.postValue(RenneFenError.GAME_AVAILABLE_NEW_GAME);
        }
        // This line runs in both branches, so the stored end date follows the latest reply even
        // for a game that is already known.
        PreferenceStore.putString(18, game.getEndDate());
    }
}
