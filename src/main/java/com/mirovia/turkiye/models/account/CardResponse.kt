package com.mirovia.turkiye.models.account

import java.io.Serializable

/** Reply of the Masterpass account access call: the cards of the account (empty when none). */
class CardResponse(var cards: ArrayList<CardModel> = ArrayList()) : Serializable
