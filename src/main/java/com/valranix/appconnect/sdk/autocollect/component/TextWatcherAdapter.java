/*
 * Adapts Android's TextWatcher to AppConnectTextWatcher: only the after-change callback is
 * forwarded, turning the Editable into a String and passing it on unless TextUtils.isEmpty reports
 * it empty.
 */
package com.valranix.appconnect.sdk.autocollect.component;

import android.text.Editable;
import android.text.TextWatcher;

import com.valranix.appconnect.sdk.util.TextUtils;

final class TextWatcherAdapter implements TextWatcher {

    private final AppConnectTextWatcher callback;

    public TextWatcherAdapter(AppConnectTextWatcher callback) {
        this.callback = callback;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // Will do nothing.
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // No implementation required.
    }

    @Override
    public final void afterTextChanged(Editable text) {

        // A null Editable stays null here and is left to the emptiness check that follows.
        final String textStr = text == null ? null : text.toString();

        if(!TextUtils.isEmpty(textStr)){
            callback.afterTextChanged(textStr);
        }
    }

}
