package app.ralnozo;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.ralnozo.view.RalnozoWorldpayDecisionView;

/**
 * Listener of the Worldpay decision view's options: the click listeners of the two options
 * (ActionClickListener kind 1, ClickListenerAdapter kind 3) reach the screen through owner.
 */
public final class WorldpayChoiceListener {

    private WorldpayChoiceListener() {
    }

    public static final class Owner implements RalnozoWorldpayDecisionView.OnButtonClickListener {

        public final NavigableFragment owner;

        public Owner(NavigableFragment owner) {
            this.owner = owner;
        }
    }
}
