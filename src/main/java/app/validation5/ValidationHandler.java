package app.validation5;

import java.util.List;

/**
 * A view that shows the validation message of the fields whose keys it holds.
 */
public interface ValidationHandler {
    boolean hasValidationKey(String str);

    boolean isVisible();

    void showValidationMessage(String str);

    void hideValidationMessage();

    void setValidationKeyList(List<String> list);
}
