/*
 * Holds paging and card-count fields plus inherited version info; it exposes no accessors.
 */
package model4;

public class CardListResponse extends VersionedModel {
    private Boolean hasMore;
    private Integer pageIndex;
    private int totalCreditCardCount;
    private int totalBusinessCardCount;
}
