/*
 * A singleton request with no fields, so every use shares this one BaseRequest instance.
 */
package io.codevo.wallet.pay.paydashboard.models.request.masterpass

import model4.BaseRequest

object UnlinkAccountRequestModel : BaseRequest()
