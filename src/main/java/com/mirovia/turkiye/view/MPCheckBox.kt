/*
 * Checkbox that accepts state changes only from real touches or from a fixed set of caller
 * classes. A touch listener records whether the latest touch ended in ACTION_UP, and performClick
 * and toggle run only when it did. setChecked runs only when its direct caller's class is in
 * constClassName. Blocked calls leave the state unchanged and only log a RestrictedMethod message.
 */
package com.mirovia.turkiye.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatCheckBox
import app.util.codec.AbstractStructuredDecoder
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.mp.Loggable

@SuppressLint("ClickableViewAccessibility")
class MPCheckBox : AppCompatCheckBox {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var isUserInteraction: Boolean = false

    init {
        // Returning false leaves normal touch handling running; the flag stays true after
        // ACTION_UP until the next touch event.
        setOnTouchListener { _, event ->
            isUserInteraction = event.action == MotionEvent.ACTION_UP
            false
        }
    }

    override fun setChecked(checked: Boolean) {
        // Frame 1 of a fresh stack trace is the method that called setChecked, e.g.
        // CompoundButton.toggle; its class name is matched case-insensitively against the list.
        Loggable.pushLog(Throwable().stackTrace[1].className)
        val call = Throwable().stackTrace[1].className
        for (name: String? in constClassName) {
            if (call.equals(name, ignoreCase = true)) {
                super.setChecked(checked)
                return
            }
        }
        Loggable.pushLog(AbstractStructuredDecoder.getErrorMessage(MPError.RestrictedMethod,"[SetChecked]"))
    }

    override fun performClick(): Boolean {
        return if (isUserInteraction){
            super.performClick()
        } else{
            Loggable.pushLog(AbstractStructuredDecoder.getErrorMessage(MPError.RestrictedMethod,"[performClick]"))
            false
        }
    }

    override fun toggle() {
        if (isUserInteraction){
            super.toggle()
        } else{
            Loggable.pushLog(AbstractStructuredDecoder.getErrorMessage(MPError.RestrictedMethod,"[toggle]"))
        }
    }

    companion object {
        private val constClassName = arrayOf(
            "android.widget.CompoundButton",
            "androidx.appcompat.widget.AppCompatCheckBox",
            "com.mirovia.turkiye.view.SecureCheckBox",
            "com.mirovia.turkiye.view.MPCheckBox"
        )
    }
}
