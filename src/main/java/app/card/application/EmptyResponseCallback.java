/*
 * Serves as a callback for a call whose reply is not used: onSuccess only casts the result to
 * ResponseBody and does nothing more.
 */
package app.card.application;

import app.viewmodel3.BaseViewModel2;

import okhttp3.ResponseBody;

public final class EmptyResponseCallback extends BaseViewModel2.BaseCallback {

    @Override
    public final void onSuccess(Object object) {
        ResponseBody body = (ResponseBody) object;
    }

    public EmptyResponseCallback(BaseViewModel2 vm) {
        vm.super();
    }

}
