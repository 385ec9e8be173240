/*
 * Read-only card summary with club, masked card number, product code and two nullable flags for a
 * statement order and a virtual card. The class has getters but no setters.
 */
package cardinfo;

public final class CardStatusInfo {

    private String clubCode;

    private String clubName;

    /**
     * Both Boolean getters can return null, so unboxing their result without a check throws
     * NullPointerException.
     */
    private Boolean hasStmtOrder;

    private Boolean hasVirtualCard;

    private String maskedCardNo;

    private String productCode;

    public final String getClubCode() {
        return this.clubCode;
    }

    public final String getClubName() {
        return this.clubName;
    }

    public final Boolean getHasStmtOrder() {
        return this.hasStmtOrder;
    }

    public final Boolean getHasVirtualCard() {
        return this.hasVirtualCard;
    }

    public final String getMaskedCardNo() {
        return this.maskedCardNo;
    }

    public final String getProductCode() {
        return this.productCode;
    }
}
