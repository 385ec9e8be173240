/*
 * ProfileSettings callback that casts its success result to ResponseBody and ignores it.
 */
package app.masterpass;

import okhttp3.ResponseBody;

public final class DiscardBodyCallback extends ProfileSettings.Callback {

    @Override
    public final void onSuccess(Object obj) {
        ResponseBody it = (ResponseBody) obj;
    }
}
