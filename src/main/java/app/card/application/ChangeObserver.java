/*
 * Routes LiveData changes to one of two screens depending on kind, and owner must match that
 * choice. With kind 0 the value is a CardProduct that fills the CardApplyViewModel's product info,
 * description, submit flag and brand options. With any other kind the value is a BigDecimal amount
 * that shows or hides the amount layout of a QrPaymentConfirmFragment.
 */
package app.card.application;

import android.view.View;

import androidx.lifecycle.Observer;

import app.card.model.CardBrand;
import app.card.model.CardProduct;
import app.cardinfo2.CardInfo;
import model4.SelectionItem;
import model4.SelectionOption;
import payment.qr.QrPaymentConfirmFragment;
import app.bootstrap.SelectionOptionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Iki farkli gozlemciyi tek sinifta toplar; {@link #kind} hangisinin calisacagini secer.
 */
public final class ChangeObserver implements Observer {
    /** 0: kart urunu degisimi, diger degerler: tutar degisimi. */
    public final int kind;
    /**
     * Cast in onChanged to CardApplyViewModel when kind is 0 and to QrPaymentConfirmFragment
     * otherwise, so a mismatched pair fails with a ClassCastException on the first change.
     */
    public final Object owner;

    public ChangeObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {

            case 0:{
                CardProduct cardProduct = (CardProduct) value;
                // A null product is ignored and leaves every field of the view model as it was.
                if (cardProduct != null) {
                    CardInfo cardInfo = new CardInfo();
                    cardInfo.setCardName(cardProduct.getCardName());
                    cardInfo.setCardInfoText(cardProduct.getCardInfoText());
                    cardInfo.setImageArr(cardProduct.getImageArray());
                    CardApplyViewModel outer = (CardApplyViewModel)owner;
                    outer.productInfo.setValue(cardInfo);
                    outer.errorMessage.setValue(cardProduct.getCardDescription());
                    // canSubmit changes only on a match with the enabled or the disabled id; any
                    // other product id keeps the previous submit state.
                    if (cardProduct.getProductId().equals(outer.applicationData.getEnabledProductId())) {
                        outer.canSubmit.setValue(Boolean.TRUE);
                    } else if (cardProduct.getProductId().equals(outer.applicationData.getDisabledProductId())) {
                        outer.canSubmit.setValue(Boolean.FALSE);
                    }

                    // The scheme options and label are rebuilt only for a non-empty brand list; an
                    // empty or null list keeps the earlier options and label.
                    if (cardProduct.getAvaliableBrands() != null && cardProduct.getAvaliableBrands().size() > 0) {
                        List<CardBrand> brandList = cardProduct.getAvaliableBrands();
                        ArrayList<SelectionItem> schemeItems = new ArrayList<>();
                        if (brandList != null) {
                            for (CardBrand brand : brandList) {
                                SelectionItem selection = new SelectionItem();
                                selection.setLabel(brand.getBrandDesc());
                                schemeItems.add(selection);
                            }
                        }

                        outer.cardSchemeOptions = SelectionOptionUtils.wrapAllItems(schemeItems);
                        // The first wrapped brand's display text becomes the default card label.
                        outer.cardLabel = ((SelectionOption) outer.cardSchemeOptions.get(0)).getDisplayText();
                    }
                    // Runs for every non-null product, including one without brands.
                    CardApplyViewModel.updateSchemeVisibility(outer);
                }
                break;
            }

            default: {
                BigDecimal altAmount = (BigDecimal)value;
                QrPaymentConfirmFragment outer = (QrPaymentConfirmFragment)owner;
                // compareTo ignores scale, so 0.00 counts as zero and hides the layout, 0.01 shows
                // it, and any negative amount hides it.
                if (altAmount.compareTo(BigDecimal.ZERO) > 0) {
                    outer.binding.amountLayout.setVisibility(View.VISIBLE);
                } else {
                    outer.binding.amountLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
