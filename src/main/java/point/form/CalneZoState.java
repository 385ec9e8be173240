package point.form;

import java.math.BigDecimal;

import lombok.Setter;

/**
 * Form state for point transfers; calneZoType alone has no setter.
 */
public final class CalneZoState {
    private String calneZoType;
    @Setter
    private BigDecimal brandPointAmount;
    @Setter
    private BigDecimal pointAmount;
    @Setter
    private Integer selectedSourceCardIndex;
    @Setter
    private Integer selectedDestinationCardIndex;
}
