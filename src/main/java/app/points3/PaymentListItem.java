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

    /** The account the customer marked as default for payments (the fuel payment screen picks it first). */
    @SerializedName("isDefault")
    private boolean isDefault;

    public final boolean isDefault() { return this.isDefault; }
}
