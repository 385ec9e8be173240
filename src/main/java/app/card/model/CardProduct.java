/*
 * Info model describing a card product: its name, description and info texts, an image string, a
 * product id and its available brands.
 */
package app.card.model;

import java.util.List;

import model4.BaseInfoModel;

public final class CardProduct extends BaseInfoModel {
    private List<CardBrand> avaliableBrands;
    private String cardDescription;
    private String cardInfoText;
    private String cardName;
    private String imageArray;
    private Boolean needStudentDocument;
    private String productId;

    /**
     * Returns the stored list itself, which may be null; each entry is a CardBrand.
     */
    public final List<CardBrand> getAvaliableBrands() {
        return this.avaliableBrands;
    }

    public final String getCardDescription() {
        return this.cardDescription;
    }

    public final String getCardInfoText() {
        return this.cardInfoText;
    }

    public final String getCardName() {
        return this.cardName;
    }

    public final String getImageArray() {
        return this.imageArray;
    }

    public final String getProductId() {
        return this.productId;
    }
}
