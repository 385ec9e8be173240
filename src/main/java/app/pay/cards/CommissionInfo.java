package app.pay.cards;

import java.io.Serializable;

/**
 * The brand and world point parts of a fuel point-details reply (GetPointDetailsResponseDto); no caller reads a field of it.
 */
public class CommissionInfo implements Serializable {
}
