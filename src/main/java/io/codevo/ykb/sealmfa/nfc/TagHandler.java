/*
 * Contract for handling a discovered Android NFC Tag, with results reported through an
 * NfcCallback. Its skip method declares a checked exception, so callers must handle the case where
 * skipping is refused.
 */
package io.codevo.ykb.sealmfa.nfc;

import android.nfc.Tag;

import io.codevo.ykb.sealmfa.exception.CannotSkipMandatoryNFCAuthenticationException;
import io.codevo.sealmfa.PublicApi;

import tagreading.NfcCallback;

@PublicApi
public interface TagHandler {
    void handleTag(Tag tag, NfcCallback callback);

    void skipAuthentication() throws CannotSkipMandatoryNFCAuthenticationException;
}
