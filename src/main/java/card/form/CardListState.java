/*
 * Holds card list form values, writable only through Lombok-generated setters.
 */
package card.form;

import lombok.Setter;

public final class CardListState {
    @Setter
    private String cardListType;
    @Setter
    private Integer selectedCardIndex;
    @Setter
    private Boolean checkCardRestriction;
}
