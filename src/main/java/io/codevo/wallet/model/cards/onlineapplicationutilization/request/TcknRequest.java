/*
 * Request holding a single tckn string on top of BaseRequest; it stays null until set.
 */
package io.codevo.wallet.model.cards.onlineapplicationutilization.request;

import model4.BaseRequest;

public final class TcknRequest extends BaseRequest {

    String tckn;

    public TcknRequest() {
    }

    public final void setTckn(String tckn) {
        this.tckn = tckn;
    }
}
