package tasks;

import app.redirect.TokenRequest;
import app.viewmodel3.ActivityDismissCallback;

/**
 * The step ActivityDismissCallback posts 500 ms after it closes the screen, with the token that
 * getAccessTokenForIntBankRedirection returned. Kind 1 is the e-Devlet redirect to internet
 * banking; the site that takes the token is not in this tree, so the step ends with the screen
 * closed and the token held here.
 */
public final class TokenRedirect implements Runnable {

    public final ActivityDismissCallback callback;
    public final int kind;
    public final TokenRequest tokenRequest;

    public TokenRedirect(ActivityDismissCallback callback, int kind, TokenRequest tokenRequest) {
        this.callback = callback;
        this.kind = kind;
        this.tokenRequest = tokenRequest;
    }

    @Override
    public void run() {
    }
}
