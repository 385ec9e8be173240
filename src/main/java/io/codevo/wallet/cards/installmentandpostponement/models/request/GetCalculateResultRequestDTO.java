/*
 * Holds the one input for a calculation request: the server index of the chosen count, which is
 * null until set.
 */
package io.codevo.wallet.cards.installmentandpostponement.models.request;

public class GetCalculateResultRequestDTO {

	private Integer selectedCountServerIndex;

	public Integer getSelectedCountServerIndex() {
		return selectedCountServerIndex;
	}

	public void setSelectedCountServerIndex(Integer selectedCountServerIndex) {
		this.selectedCountServerIndex = selectedCountServerIndex;
	}

}
