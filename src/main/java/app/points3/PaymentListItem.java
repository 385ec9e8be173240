package app.points3;

import com.google.gson.annotations.SerializedName;

import app.card.DebitAccount;

public final class PaymentListItem extends DebitAccount {

    /**
     * The explicit JSON name keeps Gson mapping stable if the field is renamed.
     */
    @SerializedName("isLastPaymentItem")
    private boolean isLastPaymentItem;

    public final boolean isLastPaymentItem() { return this.isLastPaymentItem; }
}
