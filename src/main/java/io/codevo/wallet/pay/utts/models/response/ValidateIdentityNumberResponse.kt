/*
 * Declares a VersionedModel subtype that adds no fields of its own.
 */
package io.codevo.wallet.pay.utts.models.response

import model4.VersionedModel

class ValidateIdentityNumberResponse : VersionedModel()
