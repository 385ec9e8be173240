package card.application;

/** One step of a card application as the server lists it; type is an ApplicationStep value. */
public final class StepInfo {
    private String name;
    private String description;
    private Integer type;
    private Boolean isCompleted;

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final Integer getType() {
        return type;
    }

    public final Boolean getIsCompleted() {
        return isCompleted;
    }
}
