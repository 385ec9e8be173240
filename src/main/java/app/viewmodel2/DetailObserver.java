/*
 * On success, reads the raw response body as text with AmountBindingAdapter.bodyToString, parses
 * it with the shared Gson into VirtualCardInfo and publishes the result on the owning
 * DetailViewModel's detailResult.
 */
package app.viewmodel2;

import io.codevo.wallet.common.util.GsonUtil;

import okhttp3.ResponseBody;

import app.binding.amount.AmountBindingAdapter;
import app.models.card.VirtualCardInfo;
import app.viewmodel3.BaseViewModel2;

public final class DetailObserver extends BaseViewModel2.BaseCallback {
    public final DetailViewModel owner;

    public DetailObserver(DetailViewModel owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object o) {
        ResponseBody itemFromServer = (ResponseBody) o;
        String json = AmountBindingAdapter.bodyToString(itemFromServer);
        // If the body text is empty, Gson returns null, and that null is published as the result.
        VirtualCardInfo item = GsonUtil.getGson().fromJson(json, VirtualCardInfo.class);
        this.owner.detailResult.setValue(item);
    }
}
