/*
 * Request parameters for authorizing one transaction: a transaction id, an AuthorizationCallback,
 * and string extras copied into the extras map inherited from RequestParams.
 */
package io.codevo.ykb.sealmfa.request;

import io.codevo.sealmfa.RequestParams;
import io.codevo.ykb.sealmfa.exception.InvalidExtrasException;
import io.codevo.sealmfa.PublicApi;

import java.util.Map;

import authorization.AuthorizationCallback;

@PublicApi
public class TransactionAuthorizationParams extends RequestParams {

    private AuthorizationCallback callback;

    private String transactionId;

    public AuthorizationCallback getCallback() {
        return callback;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Entries are copied one at a time, so if one put fails, the entries before it stay in extras.
     * A null map throws NullPointerException from entrySet(), outside the try, and that exception
     * is not wrapped.
     */
    public void addExtras(Map<String, String> map) throws InvalidExtrasException {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            try {
                extras.put(entry.getKey(), entry.getValue());
            } catch (Exception error) {
                throw new InvalidExtrasException(error);
            }
        }
    }

    public void setCallback(AuthorizationCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns this so calls can be chained, unlike setCallback, which returns void.
     */
    public TransactionAuthorizationParams withTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }
}
