/*
 * AddMasterpassCardViewModel callback whose success handler casts the result to ResponseBody and
 * does nothing else.
 */
package app.masterpass;

import okhttp3.ResponseBody;

public final class EmptyUserActiveCallback extends AddMasterpassCardViewModel.Callback2 {
    @Override
    public final void onSuccess(Object obj) {
        ResponseBody it = (ResponseBody) obj;
    }
}
