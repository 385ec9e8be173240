package card.application;

/** The steps of a card application's digital journey; getValue is the step's index and type. */
public enum ApplicationStep {
    REVIEW(0),
    COURIER(1),
    CARD_PASSWORD(2),
    MOBILE_PASSWORD(3),
    CARD_SETTINGS(4);

    private final int value;

    ApplicationStep(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
