/*
 * Extends CardListResponse with a list of CardDetail entries.
 */
package app.points2;

import java.util.List;

import app.points.CardDetail;

import model4.CardListResponse;

public final class CardListInfo extends CardListResponse {
	private List<CardDetail> cardList;
}
