/*
 * Holds card limit choices: a flag index, a confirmation, an order type, an account index, a limit
 * amount, an auto-increase index and an online shopping switch. Wrapper types leave each value
 * null until it is set.
 */
package app.application;

import java.math.BigDecimal;

public final class LimitSettings {

    private Integer cardLimitFlagIndex;
    private Boolean cardLimitConfirm;
    private Integer orderTypeIndex;
    private Integer selectedAccountIndex;

    private BigDecimal cardLimitAmount;
    private Integer autoIncreaseIndex;
    private Boolean onlineShop;

    public final void setAutoIncreaseIndex(Integer autoIncreaseIndex) {
        this.autoIncreaseIndex = autoIncreaseIndex;
    }
    public final void setCardLimitAmount(BigDecimal cardLimitAmount) {
        this.cardLimitAmount = cardLimitAmount;
    }
    public final void setCardLimitConfirm(Boolean cardLimitConfirm) {
        this.cardLimitConfirm = cardLimitConfirm;
    }
    public final void setCardLimitFlagIndex(Integer cardLimitFlagIndex) {
        this.cardLimitFlagIndex = cardLimitFlagIndex;
    }
    public final void setOnlineShop(Boolean onlineShop) {
        this.onlineShop = onlineShop;
    }
    /**
     * Takes no argument and always stores 2; no member here lets a caller pick another order type.
     */
    public final void setOrderTypeDefault() {
        orderTypeIndex = 2;
    }
}
