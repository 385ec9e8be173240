package model;

/**
 * The channel a payment transaction runs on: a contactless tap, a remote (DSRP) payment or a QR
 * code payment.
 */
public enum ChannelType {
    CONTACTLESS,
    DSRP,
    QRC
}
