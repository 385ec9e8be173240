package requests;

import model4.BaseRequest;

/**
 * Body of the earnings screen load: the card and tab shown, whether the user is semi-secure, and
 * the name of the banner image the screen stored last (EARNINGS_IMAGE_NAME), when there is one.
 */
public final class EarningsRequest extends BaseRequest {
    private String imageName;
    private Integer tabIndex;
    private Integer cardIndex;
    private Boolean semiSecure;

    public final void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public final void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public final void setCardIndex(int cardIndex) {
        this.cardIndex = cardIndex;
    }

    public final void setSemiSecure(boolean semiSecure) {
        this.semiSecure = semiSecure;
    }
}
