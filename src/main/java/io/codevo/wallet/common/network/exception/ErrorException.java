/*
 * IOException subtype carrying ErrorItem and BindingItem lists; both public fields start null
 * until assigned.
 */
package io.codevo.wallet.common.network.exception;

import app.binding2.BindingItem;
import io.codevo.wallet.model.common.network.ErrorItem;

import java.util.List;

public class ErrorException extends InterceptionIOException {

    public List<ErrorItem> errors;
    public List<BindingItem> details;
}
