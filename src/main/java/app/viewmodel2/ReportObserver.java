/*
 * On success, reads the raw response body as text with AmountBindingAdapter.bodyToString, parses
 * it with the shared Gson into CardDetails and publishes the result on the owning
 * ReportViewModel's reportResult.
 */
package app.viewmodel2;

import io.codevo.wallet.common.util.GsonUtil;

import okhttp3.ResponseBody;

import app.binding.amount.AmountBindingAdapter;
import app.models.card.CardDetails;
import app.viewmodel3.BaseViewModel2;

public final class ReportObserver extends BaseViewModel2.BaseCallback {
    public final ReportViewModel owner;

    public ReportObserver(ReportViewModel owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object o) {
        ResponseBody itemFromServer = (ResponseBody) o;
        String json = AmountBindingAdapter.bodyToString(itemFromServer);
        // If the body text is empty, Gson returns null, and that null is published as the result.
        CardDetails item = GsonUtil.getGson().fromJson(json, CardDetails.class);
        this.owner.reportResult.setValue(item);
    }
}
