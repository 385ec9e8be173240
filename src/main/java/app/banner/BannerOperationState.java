/*
 * Holds a process id and a banner card model; only the card model can be read, and its getter
 * returns the stored reference.
 */
package app.banner;

import cardinfo.CardInfo;

public final class BannerOperationState {

    /**
     * processId
     */
    private String processId;
    /**
     * cardModel
     */
    private CardInfo bannerOperationCardModel;

    /**
     * Gets the bannerOperationCardModel.
     *
     * @return the bannerOperationCardModel
     */
    public final CardInfo getBannerOperationCardModel() {
        return bannerOperationCardModel;
    }

}
