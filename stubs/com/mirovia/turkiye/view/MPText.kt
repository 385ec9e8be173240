/*
 * Stand-in for the secure text field of the Masterpass payment SDK (not served by any registry): a plain
 * EditText. Only the members the app and the tree's SDK files call: the field type (it bounds the length as
 * SecureTextField does), the typed text, and the text an NFC card read fills in.
 */
package com.mirovia.turkiye.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MPText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private var type: MPTextType = MPTextType.NONE

    fun setType(type: MPTextType) {
        this.type = type
        val maxLength = when (type) {
            MPTextType.CARDNUMBER -> 16
            MPTextType.OTP -> 6
            MPTextType.CVV, MPTextType.MPIN -> 4
            MPTextType.RTA -> 3
            else -> Int.MAX_VALUE
        }
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun rawText(): String? = text?.toString()

    fun getOpenCardText(): String? = rawText()

    fun setNfcText(text: String) {
        setText(text)
    }
}
