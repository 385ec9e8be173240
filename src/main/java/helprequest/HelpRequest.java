package helprequest;

import model4.BaseRequest;

/**
 * Body of the help-content request: the screen code of the screen that asks for its help text.
 */
public final class HelpRequest extends BaseRequest {
    private int code;

    public final void setCode(int code) {
        this.code = code;
    }
}
