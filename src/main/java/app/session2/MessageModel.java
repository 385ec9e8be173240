/*
 * Wraps one message string in a response configuration type.
 */
package app.session2;

import io.codevo.wallet.model.common.network.UrlResponseConfig;

import lombok.Getter;

@Getter
public final class MessageModel extends UrlResponseConfig {
    private String message;

    /**
     * Lombok generates no getMessage of its own because this one already exists.
     */
    public String getMessage() {
        return message;
    }
}
