package app.validation5;

import java.util.List;

/**
 * Holds validation keys added one by one or replaced as a whole list.
 */
public interface ValidationHandler {
    boolean containsValidationKey(String str);

    boolean isValid();

    void addValidationKey(String str);

    void clearValidationKeys();

    void setValidationKeyList(List<String> list);
}
