package app.validation5;

import java.util.List;

/**
 * A view that shows the validation message of the fields whose keys it holds.
 */
public interface ValidationHandler {
    boolean hasValidationKey(String key);

    boolean isVisible();

    void showValidationMessage(String message);

    void hideValidationMessage();

    void setValidationKeyList(List<String> list);
}
