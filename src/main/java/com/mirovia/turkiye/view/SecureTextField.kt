/*
 * Wraps a Compose BasicTextField that accepts input only as whole first entries, appends at the
 * end or removal of the last character. Each edit is cleaned by limitText for the current
 * MPTextType and checked against the accepted text. The result is mirrored into inputValue, which
 * the mPText and length getters read. The MPText instance is shared state: Render sets its type,
 * clearText clears it, and mPText pushes inputValue into it on every read.
 */
package com.mirovia.turkiye.view

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import transformation.ButtonClickListener

class SecureTextField(context: Context) {
    private val mpText = MPText(context)
    /**
     * The last accepted value. It is a plain field, not Compose state, so changing it alone does
     * not recompose the field.
     */
    private var text = ""
    /**
     * Rebuilt after every edit with the cursor at the end, so the cursor cannot stay in the middle
     * of the text.
     */
    private var fieldValue by mutableStateOf(TextFieldValue("", TextRange(0)))
    private var localVisualTransformation: VisualTransformation = VisualTransformation.None
    private var inputValue by mutableStateOf("")
    private var initialText = ""
    private var isUpdating by mutableStateOf(false)

    @Composable
    fun Render(
        modifier: Modifier = Modifier
            .background(Color.LightGray)
            .padding(16.dp)
            .focusable(),
        textStyle: TextStyle = TextStyle(color = Color.Black, fontSize = 16.sp),
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        singleLine: Boolean = false,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        interactionSource: MutableInteractionSource? = null,
        cursorBrush: Brush = SolidColor(Color.Black),
        enabled: Boolean = true,
        readOnly: Boolean = false,
        decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
            { innerTextField -> innerTextField() },
        mpTextType: MPTextType
    ) {
        // The caps match those in limitText, so for these types a limited value always passes the
        // length check.
        val maxLength = when (mpTextType) {
            MPTextType.CARDNUMBER -> 16
            MPTextType.OTP -> 6
            MPTextType.CVV -> 4
            MPTextType.MPIN -> 4
            MPTextType.RTA -> 3
            else -> Int.MAX_VALUE
        }

        localVisualTransformation = ButtonClickListener(
            mpTextType
        )
        // Set on every composition, so mPText reports the type of the most recent Render call.
        mpText.type = mpTextType

        val visualFieldValue = fieldValue

        // The remembered fallback keeps one interaction source across recompositions when the
        // caller passes none.
        val effectiveInteractionSource = interactionSource ?: remember { MutableInteractionSource() }

        BasicTextField(
            value = visualFieldValue,
            onValueChange = { newValue ->
                val limited = limitText(newValue.text, mpTextType)
                val isBaseEmpty = text.isEmpty()
                val maxLengthReached = limited.length <= maxLength 

                // Accept the first input, an append to the current text, or the removal of its last character
                val validUpdate = when {
                    // When text is empty, any cleaned value is taken whole. For example, pasting
                    // "1234-5678" as CARDNUMBER stores "12345678".
                    isBaseEmpty && maxLengthReached -> true
                    // With text "1234", typing "5" at the end gives "12345", which starts with
                    // "1234" and is accepted. Inserting "9" to get "12934" is rejected.
                    limited.length > text.length && newValue.text.startsWith(text) && maxLengthReached -> true
                    // Only deleting the final character passes. With text "123", the raw value
                    // must equal "12"; deleting the middle digit to get "13" is rejected.
                    limited.length < text.length && newValue.text == text.dropLast(1) -> true
                    else -> false
                }

                if (validUpdate) {
                    // A rejected edit leaves text unchanged, so the next line writes the old value
                    // back and the keystroke is undone. Typing a letter for CARDNUMBER is dropped
                    // this way.
                    text = limited
                }

                fieldValue = TextFieldValue(text, TextRange(text.length))
                if (!isUpdating) {
                    isUpdating = true
                    inputValue = text
                    isUpdating = false
                }
            },
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = localVisualTransformation,
            onTextLayout = onTextLayout,
            interactionSource = effectiveInteractionSource,
            cursorBrush = cursorBrush,
            decorationBox = decorationBox
        )
    }

    private fun limitText(text: String, type: MPTextType): String {
        return when (type) {
            MPTextType.CARDNUMBER -> {
                val numericText = text.filter { it.isDigit() }
                numericText.take(16)
            }
            MPTextType.OTP -> {
                val numericText = text.filter { it.isDigit() }
                numericText.take(6)
            }
            MPTextType.CVV -> {
                val numericText = text.filter { it.isDigit() }
                numericText.take(4)
            }
            MPTextType.MPIN -> {
                val numericText = text.filter { it.isDigit() }
                numericText.take(4)
            }
            MPTextType.RTA -> {
                // Commas and periods are removed first, then any other non-digit is filtered out,
                // and the result is capped at three characters.
                val cleanedText = text.replace(",", "").replace(".", "")
                val numericText = cleanedText.filter { it.isDigit() }
                numericText.take(3)
            }
            else -> {
                // Other types pass through with no filtering and no cap.
                text
            }
        }
    }

    val mPText: MPText
        @Throws(IllegalAccessException::class)
        get() {
            // Each read copies inputValue into the shared instance before returning it, so the
            // caller gets that same instance, not a copy.
            mpText.setComposeText(inputValue)
            return mpText
        }

    val length: Int
        get() = inputValue.length


    /**
     * Resetting text makes the next edit count as a first input, which the empty-base rule accepts
     * whole.
     */
    fun clearText() {
        inputValue = ""
        initialText = ""
        mpText.clear()
        text = ""
        fieldValue = TextFieldValue("", TextRange(0))
    }
}
