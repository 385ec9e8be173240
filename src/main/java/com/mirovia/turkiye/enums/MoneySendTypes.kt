/*
 * Four field-less constants, each named source To target, for example CardToPhone.
 */
package com.mirovia.turkiye.enums

enum class MoneySendTypes {
    CardToCard,
    CardToPhone,
    PhoneToPhone,
    PhoneToCard
}
