/*
 * Fills an application-detail layout from two inputs: a CardApplicationInfo and a CardModel2. Each
 * setter sets one dirty bit, and invalidateAll sets a third bit that every mask in executeBindings
 * includes. executeBindings snapshots the mask and then ORs extra bits into its local copy to
 * record which branches it took. Those bits decide whether the card number comes from the card
 * model or the application info, and whether a card type name must be looked up. The label layouts
 * and the image trade visibility: when the card model is null on a card pass, the labels are gone
 * and the image is visible.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.cards6.CardType2;
import app.models.application.CardApplicationInfo;
import tracking.CardModel2;
import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;
import java.util.Date;

public final class AmountDetailBinding extends ImageBinding2 {
    // Bit mask of bindings that still have to be re-evaluated.
    public long dirtyFlags = -1L;

    public final WalletLabelLayout primaryLabelLayout;
    public final WalletLabelLayout secondaryLabelLayout;
    public final TextView secondaryAmountText;
    public final TextView primaryValueText;
    public final TextView tertiaryValueText;
    public final TextView dateText;
    public final TextView statusText;
    public final WalletLabelLayout thirdLabelLayout;
    public final TextView fourthAmountText;
    public final WalletLabelLayout fourthLabelLayout;
    public final TextView fifthAmountText;

    public AmountDetailBinding(
            final DataBindingComponent bindingComponent,
            final View view) {
        // No id map is passed, so all 13 slots come from tagged views. Slot 0 is the root
        // RelativeLayout, whose tag is cleared but which is not kept as a field.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, (android.util.SparseIntArray) null));
    }

    private AmountDetailBinding(
            final DataBindingComponent bindingComponent,
            final View view, Object[] bindings) {
        // Slot 12 is handed to ImageBinding2 as imageView, and its tag is cleared further down
        // with the rest.
        super(bindingComponent, view, (ImageView) bindings[12]);
        final RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        relativeLayout0.setTag(null);
        primaryLabelLayout = (WalletLabelLayout) bindings[1];
        this.primaryLabelLayout.setTag(null);
        secondaryLabelLayout = (WalletLabelLayout) bindings[10];
        this.secondaryLabelLayout.setTag(null);
        secondaryAmountText = (TextView) bindings[11];
        this.secondaryAmountText.setTag(null);
        primaryValueText = (TextView) bindings[2];
        this.primaryValueText.setTag(null);
        tertiaryValueText = (TextView) bindings[3];
        this.tertiaryValueText.setTag(null);
        dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        thirdLabelLayout = (WalletLabelLayout) bindings[6];
        this.thirdLabelLayout.setTag(null);
        fourthAmountText = (TextView) bindings[7];
        this.fourthAmountText.setTag(null);
        fourthLabelLayout = (WalletLabelLayout) bindings[8];
        this.fourthLabelLayout.setTag(null);
        fifthAmountText = (TextView) bindings[9];
        this.fifthAmountText.setTag(null);
        this.imageView.setTag(null);
        setRootTag(view);
        // Makes the first executeBindings fill every view from whatever models are set by then.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in masks 0x5, 0x6 and 0x7, so it forces a full pass. Bit 1 comes from
            // setBankModel and bit 2 from setCardModel.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean onFieldChange(final int localFieldId,
            final Object object,
            final int fieldId) {
        // No LiveData or observable field is registered here, so only the two setters and
        // invalidateAll ever mark this binding dirty.
        return false;
    }

    @Override
    public void setBankModel(final CardApplicationInfo bankModel) {
        this.bankModel = bankModel;
        synchronized (this) {
            // Bit 1 is in masks 0x5 and 0x7. Date, status and the card number view are refreshed,
            // while the label layouts, amounts and image keep their last values.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);

        requestRebind();
    }

    @Override
    public void setCardModel(final CardModel2 cardModel) {
        this.cardModel = cardModel;
        synchronized (this) {
            // Bit 2 is in masks 0x6 and 0x7. Labels, amounts, image and the card number view are
            // refreshed, but date and status are not.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(70);

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CardApplicationInfo bankModel = this.bankModel;
        final CardModel2 cardModel = this.cardModel;
        String applicationStatus;
        String applianceDateText;

        if ((dirtyFlags & 0x5L) != 0) {
            Date applianceDate;
            if (bankModel != null) {
                applicationStatus = bankModel.getApplicationStatus();
                applianceDate = bankModel.getApplianceDate();
            } else {
                applicationStatus = null;
                applianceDate = null;
            }
            // The date is formatted as day, month and year with slashes. It is re-formatted on
            // every bank or full pass, even when the date is unchanged.
            applianceDateText = DateFormatType.ddMMyyyyDelimiterWithSlash.format(applianceDate);
        } else {
            applicationStatus = null;
            applianceDateText = null;
        }
        boolean hasLabel = false;
        long cardDirtyFlags = dirtyFlags & 0x7L;
        boolean hasCardModel;
        int labelVisibility;
        String labelFourth;
        BigDecimal amountFourth;
        BigDecimal amountFifth;
        BigDecimal amountSecond;
        int imageVisibility;
        if (cardDirtyFlags != 0) {
            hasCardModel = cardModel != null;
            if (cardDirtyFlags != 0) {
                if (hasCardModel) {
                    // Local bit 0x100 selects the card model's card number and 0x80 the
                    // application info's. Exactly one of the two is set per card pass, and neither
                    // outlives this call.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasCardModel ? 0x400L : 0x200L;
            }
            long modelDirtyFlags = dirtyFlags & 0x6L;
            // Example: setCardModel(null) gives flags 0x2, so labelVisibility becomes 8 (GONE). A
            // bank-only pass (0x1) leaves it at 0, but the visibility setters are skipped in that
            // case anyway.
            if (modelDirtyFlags != 0 && !hasCardModel) {
                labelVisibility = 8;
            } else {
                labelVisibility = 0;
            }
            if (modelDirtyFlags != 0) {
                if (cardModel != null) {
                    labelFourth = cardModel.getLabel();
                    amountFourth = cardModel.getAmountFourth();
                    amountFifth = cardModel.getAmountFifth();
                    amountSecond = cardModel.getAmountSecond();
                } else {
                    labelFourth = null;
                    amountFourth = null;
                    amountFifth = null;
                    amountSecond = null;
                }
                boolean cardModelMissing = cardModel == null;
                if (modelDirtyFlags != 0) {
                    dirtyFlags |= cardModelMissing ? 0x40L : 0x20L;
                }
                hasLabel = labelFourth != null;
                // The image is the counterpart of the labels: visible without a card model and
                // gone with one.
                imageVisibility = cardModelMissing ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (hasLabel) {
                        // Bit 0x10 records that the card model has a label. Bit 0x8 records that
                        // it is missing, which triggers the card type lookup below.
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
            } else {
                labelFourth = null;
                amountFourth = null;
                amountFifth = null;
                amountSecond = null;
                imageVisibility = 0;
            }
        } else {
            labelFourth = null;
            amountFourth = null;
            amountFifth = null;
            amountSecond = null;
            labelVisibility = 0;
            imageVisibility = 0;
            hasCardModel = false;
        }
        // The application info's number is read only under 0x80 and the card model's only under
        // 0x100, so at most one of these reads does work in a pass.
        String cardNoCardApplicationInfo = (dirtyFlags & 0x80L) != 0 && bankModel != null ? bankModel.getCardNo() : null;
        String cardNoCardModel = (dirtyFlags & 0x100L) != 0 && cardModel != null ? cardModel.getCardNo() : null;
        CardType2 cardType;
        String cardTypeName;
        if ((dirtyFlags & 0x8L) != 0
                && (cardType = CardUtils.findCardType(cardModel != null ? cardModel.getCardTypeCode() : null)) != null) {
            cardTypeName = cardType.getDisplayName();
        } else {
            cardTypeName = null;
        }
        long modelFlags = dirtyFlags & 0x6L;
        if (modelFlags != 0) {
            // Without a label the card type name is shown instead.
            if (!hasLabel) {
                // Example: a card model whose getLabel() is null shows the looked-up card type's
                // display name in primaryValueText.
                labelFourth = cardTypeName;
            }
        } else {
            labelFourth = null;
        }
        long cardFlags = 0x7L & dirtyFlags;
        if (cardFlags != 0) {
            // Example: flags 0x2 with a card model set 0x100, so the card model's number is shown.
            // Without a card model, 0x80 keeps the application info's number.
            if (hasCardModel) {
                cardNoCardApplicationInfo = cardNoCardModel;
            }
        } else {
            cardNoCardApplicationInfo = null;
        }
        // Each group is written only when its mask is dirty, so a bank-only update leaves label
        // visibility, amounts and the image untouched.
        if (modelFlags != 0) {

                this.primaryLabelLayout.setVisibility(labelVisibility);

                this.secondaryLabelLayout.setVisibility(labelVisibility);

                AmountBindingAdapter.setAmountText(this.secondaryAmountText, amountSecond, null, null);

                TextViewBindings.setTextIfChanged(this.primaryValueText, labelFourth);

                this.thirdLabelLayout.setVisibility(labelVisibility);

                AmountBindingAdapter.setAmountText(this.fourthAmountText, amountFourth, null, null);

                this.fourthLabelLayout.setVisibility(labelVisibility);

                AmountBindingAdapter.setAmountText(this.fifthAmountText, amountFifth, null, null);

                this.imageView.setVisibility(imageVisibility);
        }
        if (cardFlags != 0) {

                TextViewBindings.setTextIfChanged(this.tertiaryValueText, cardNoCardApplicationInfo);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindings.setTextIfChanged(this.dateText, applianceDateText);

                TextViewBindings.setTextIfChanged(this.statusText, applicationStatus);
        }
    }
}
