package card;

/**
 * The services the card menu can offer for one card. The menu view model collects the ones that
 * apply to the selected card, and the menu layout shows one item per collected service.
 */
public enum CardService {
    CARD_AUTHORIZATION_AND_ORDER,
    CARD_DETAIL,
    CREDIT_CARD_PAYMENT,
    CARD_PASSWORD,
    CREDIT_CARD_LIMIT_CHANGE,
    CREDIT_CARD_LIMIT_APPLICATION_TRACKING,
    CREDIT_CARD_PAYMENT_DELAY_AND_INSTALLMENTS,
    MASTERPASS,
    PLATFORM_PAYMENT,
    VIRTUAL_CARD_CREATION,
    VIRTUAL_CARD_LIMIT_RESET,
    VIRTUAL_CARD_LIMIT_SET,
    DEBIT_CARD_LIMIT_INFO,
    UPDATE_BILL_DAY,
    POSTPONEMENT_EXTRE,
    POSTPONEMENT_ORDER_LIST,
    DELIVERY_ADDRESS_CHANGE,
    OTHER_OPTIONS,
    SUPPLEMENTARY_CARD_CONTACT_INFO,
    EXPENSES
}
