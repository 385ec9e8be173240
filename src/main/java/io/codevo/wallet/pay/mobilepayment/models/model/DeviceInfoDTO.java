package io.codevo.wallet.pay.mobilepayment.models.model;

import java.io.Serializable;

/** Device block of UpdateRnsInfoRequestDTO and ActivationRequestDTO; no caller sets a field of it yet. */
public class DeviceInfoDTO implements Serializable {
}
