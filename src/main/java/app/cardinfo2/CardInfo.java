/*
 * Card description model on BaseInfoModel with four strings. Info text, name and image string have
 * getters and setters, while code can only be read here.
 */
package app.cardinfo2;

import model4.BaseInfoModel;

public final class CardInfo extends BaseInfoModel {
	private String cardInfoText;
	private String code;
	private String cardName;
	private String imageArr;

	public final String getCardInfoText() {
		return this.cardInfoText;
	}

	public final String getCardName() {
		return this.cardName;
	}

	public final String getCode() {
		return this.code;
	}

	public final String getImageArr() {
		return this.imageArr;
	}

	public final void setCardInfoText(String cardInfoText) {
		this.cardInfoText = cardInfoText;
	}

	public final void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public final void setImageArr(String imageArr) {
		this.imageArr = imageArr;
	}
}
