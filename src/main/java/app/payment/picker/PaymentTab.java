package app.payment.picker;

/**
 * The kind of payment method a picker shows or has selected (the picker view's selectedType and the
 * selection pager's tabs; business cards open on the credit card tab).
 */
public enum PaymentTab {
    ACCOUNT,
    CREDIT_CARD,
    BUSINESS_CARD
}
