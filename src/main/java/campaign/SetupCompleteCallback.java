/*
 * Last step of the MasterPass chain: any successful reply, whatever its body, sets joinSuccess to
 * true, while errors leave it unchanged.
 */
package campaign;

import okhttp3.ResponseBody;

import app.viewmodel3.BaseViewModel2;

public final class SetupCompleteCallback extends BaseViewModel2.BaseCallback<ResponseBody> {
    public final CampaignViewModel outer;

    public SetupCompleteCallback(CampaignViewModel outer) {
        outer.super();
        this.outer = outer;
    }

    @Override
    public final void onSuccess(ResponseBody model) {
        outer.joinSuccess.setValue(Boolean.TRUE);
    }

    @Override
    public final void onError(Throwable throwable) { }
}
