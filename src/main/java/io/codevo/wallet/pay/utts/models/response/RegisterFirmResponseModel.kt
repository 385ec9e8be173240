package io.codevo.wallet.pay.utts.models.response

/**
 * Register firm response model.
 */
class RegisterFirmResponseModel : CheckFirmResponseModel()
