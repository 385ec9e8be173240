package app.home.ui;

import io.codevo.wallet.model.home.PointOfInterestLite;

/** Told which button of a map point's card (HomeCardView) was tapped, for which point. */
public interface HomeCardListener {
    void onCardAction(PointOfInterestLite item, CardAction action);
}
