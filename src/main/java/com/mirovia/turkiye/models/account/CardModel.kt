package com.mirovia.turkiye.models.account

import java.io.Serializable

/**
 * A card of the Masterpass account as the SDK lists it (CardResponse.cards); the app passes the
 * list unchanged to its own getCards request and reads no field of it.
 */
class CardModel : Serializable
