/*
 * Wraps the list of selectable count options returned for a transaction; the list is null until
 * set.
 */
package io.codevo.wallet.cards.installmentandpostponement.models.response;

import java.util.List;

import model4.SelectionItem;

public class GetCountListResponseDTO {

	private List<SelectionItem> countList;

	public List<SelectionItem> getCountList() {
		return countList;
	}

	public void setCountList(List<SelectionItem> countList) {
		this.countList = countList;
	}

}
