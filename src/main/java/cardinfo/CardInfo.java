/*
 * Mutable holder for one card entry: brand, index and type strings, two nullable flags, and a
 * separate typed object for each card kind, from debit and main credit through virtual prepaid.
 * Every field has a plain getter and setter with no checks, so any field may be null. Callers must
 * therefore test each sub-object before using it.
 */
package cardinfo;

public final class CardInfo {

    private String cardBrand;

    /**
     * Boxed Integer, so an unset index is null, and unboxing it into an int would throw
     * NullPointerException.
     */
    private Integer cardIndex;

    private String cardType;

    /**
     * Debit data uses the shared CardStatusInfo type rather than a class of its own.
     */
    private CardStatusInfo debitCard;

    /**
     * The Boolean flags have three states: null, false or true. Comparing with Boolean.TRUE.equals
     * treats null as false.
     */
    private Boolean isForeignStmtInstructed;

    private MainCreditCard mainCreditCard;

    private PrepaidCard prepaidCardDTO;

    private Boolean isReceivedSuppCard;

    private SupplementaryCreditCard supplementaryCreditCard;

    private VirtualCreditCard virtualCreditCard;

    private VirtualDebitCard virtualDebitCard;

    private VirtualPrepaidCard virtualPrepaidCardDTO;

    public final String getCardBrand() {
        return this.cardBrand;
    }

    public final Integer getCardIndex() {
        return this.cardIndex;
    }

    public final String getCardType() {
        return this.cardType;
    }

    public final CardStatusInfo getDebitCard() {
        return this.debitCard;
    }

    public final Boolean getIsForeignStmtInstructed() {
        return this.isForeignStmtInstructed;
    }

    public final MainCreditCard getMainCreditCard() {
        return this.mainCreditCard;
    }

    public final PrepaidCard getPrepaidCardDTO() {
        return this.prepaidCardDTO;
    }

    public final Boolean getIsReceivedSuppCard() {
        return this.isReceivedSuppCard;
    }

    public final SupplementaryCreditCard getSupplementaryCreditCard() {
        return this.supplementaryCreditCard;
    }

    public final VirtualCreditCard getVirtualCreditCard() {
        return this.virtualCreditCard;
    }

    public final VirtualDebitCard getVirtualDebitCard() {
        return this.virtualDebitCard;
    }

    public final VirtualPrepaidCard getVirtualPrepaidCardDTO() {
        return this.virtualPrepaidCardDTO;
    }

    public final void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public final void setCardIndex(Integer cardIndex) {
        this.cardIndex = cardIndex;
    }

    public final void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * Stores the given CardStatusInfo as the debit card; the parameter is named after its type,
     * not its role.
     */
    public final void setDebitCard(CardStatusInfo cardStatusInfo) {
        this.debitCard = cardStatusInfo;
    }

    public final void setIsForeignStmtInstructed(Boolean isForeignStmtInstructed) {
        this.isForeignStmtInstructed = isForeignStmtInstructed;
    }

    public final void setMainCreditCard(MainCreditCard mainCreditCard) {
        this.mainCreditCard = mainCreditCard;
    }

    public final void setPrepaidCardDTO(PrepaidCard prepaidCard) {
        this.prepaidCardDTO = prepaidCard;
    }

    public final void setIsReceivedSuppCard(Boolean isReceivedSuppCard) {
        this.isReceivedSuppCard = isReceivedSuppCard;
    }

    public final void setSupplementaryCreditCard(SupplementaryCreditCard supplementaryCreditCard) {
        this.supplementaryCreditCard = supplementaryCreditCard;
    }

    public final void setVirtualCreditCard(VirtualCreditCard virtualCreditCard) {
        this.virtualCreditCard = virtualCreditCard;
    }

    public final void setVirtualDebitCard(VirtualDebitCard virtualDebitCard) {
        this.virtualDebitCard = virtualDebitCard;
    }

    public final void setVirtualPrepaidCardDTO(VirtualPrepaidCard virtualPrepaidCard) {
        this.virtualPrepaidCardDTO = virtualPrepaidCard;
    }
}
