package cardlimit;

/**
 * When a card limit starts over. Sent to the server as its ordinal (the radio buttons of the limit
 * screens list the options in this order).
 */
public enum LimitResetType {
    REFRESH_ON_BILL_DATE,
    RESET_ON_END_OF_DAY,
    RESET_ON_GIVEN_DAYS
}
