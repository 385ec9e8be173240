/*
 * Lists the text types a field can take: NONE or one of six named kinds.
 */
package com.mirovia.turkiye.view

enum class MPTextType {
    NONE,
    CARDNUMBER,
    CVV,
    OTP,
    MPIN,
    RTA,
    CVC
}
