/*
 * Fourteen constants with no fields; valueOf matches their names case-sensitively, so "cardAdded"
 * throws instead of giving CardAdded.
 */
package com.mirovia.turkiye.enums

/**
 * MasterPass kullanıcısının hesabında gerçekleşen değişiklikler
 */
enum class AccountChangeKind {
    MsisdnUpdated, CardAdded, CardUpdated, CardRemoved, AccountCreated, AccountUpdated, AccountRemoved, AccountAccessAdded, UnlinkUser, AccountBlocked, RecurringOrderAdded, RecurringOrderDeleted, IssuerCardReplacement, UniqueNumberFilled
}
