/*
 * Holds card point form values (type, amount, selected card index), set-only.
 */
package point.form;

import java.math.BigDecimal;

import lombok.Setter;

public final class CardPointState {
    @Setter
    private String cardType;
    @Setter
    private BigDecimal pointAmount;
    @Setter
    private Integer selectedCardIndex;
}
