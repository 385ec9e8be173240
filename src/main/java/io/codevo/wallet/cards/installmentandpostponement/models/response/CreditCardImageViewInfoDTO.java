/*
 * Holds the display attributes of a credit card as plain strings: brand, type, club code and name,
 * product code and a masked number. Both the list response and the confirm response carry one of
 * these.
 */
package io.codevo.wallet.cards.installmentandpostponement.models.response;

public class CreditCardImageViewInfoDTO {

	private String cardBrand;
	private String cardType;
	private String clubCode;
	private String clubName;
	/**
	 * Stored as given; nothing here masks or checks the value, so whatever fills it decides what
	 * is shown.
	 */
	private String maskedCardNo;
	private String productCode;

	/**
	 * Leaves every field null; values arrive only through the setters.
	 */
	public CreditCardImageViewInfoDTO() {

	}

	public String getCardBrand() {
		return cardBrand;
	}

	public String getCardType() {
		return cardType;
	}

	public String getClubCode() {
		return clubCode;
	}

	public String getClubName() {
		return clubName;
	}

	public String getMaskedCardNo() {
		return maskedCardNo;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setCardBrand(String cardBrand) {
		this.cardBrand = cardBrand;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setClubCode(String clubCode) {
		this.clubCode = clubCode;
	}

	public void setClubName(String clubName) {
		this.clubName = clubName;
	}

	public void setMaskedCardNo(String maskedCardNo) {
		this.maskedCardNo = maskedCardNo;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

}
