package io.codevo.wallet.pay.paymentviaqrcode.models.model;

import java.io.Serializable;

/** Result block of PaymentWithQRCodeResponseDTO; no caller reads a field of it. */
public class PaymentSuccessfulDTO implements Serializable {
}
