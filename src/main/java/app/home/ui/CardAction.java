package app.home.ui;

/** The buttons of a map point's card (HomeCardView). */
public enum CardAction {
    GET_DIRECTIONS,
    CAMPAIGNS,
    BRANDS,
    CLOSE
}
