package com.valranix.appconnect.sdk.core.event;

import android.annotation.SuppressLint;

import com.valranix.appconnect.sdk.core.event.validationrules.EventAttributeKeyRule;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides capability to add/update/remove super attributes which will be added to emitted events.
 */
class DefaultSuperAttributeHandler implements SuperAttributeHandler {

    /**
     * Maximum number of super attributes.
     */
    private static final int THRESHOLD = 20;

    /**
     * Used for log messages.
     */
    private final Logger logger;

    /**
     * Implementation of the {@link SuperAttributeContainer} to use.
     */
    private final SuperAttributeContainer container;

    /**
     * Constructor of the {@link DefaultSuperAttributeHandler}.
     *
     * @param container     Implementation of the {@link SuperAttributeContainer} to use.
     * @param logger        Used for log messages.
     */
    public DefaultSuperAttributeHandler(final SuperAttributeContainer container,
                                 final Logger logger) {
        this.container = container;
        this.logger = logger;
    }

    /**
     * Checks for allowed super attribute count.
     * In case of rejection logs the error message.
     *
     * @param superAttributeName Name of the super attribute that is trying to add.
     * @return                   Status of the super attribute's rejection.
     */
    private boolean isSuperAttributeRejected(final String superAttributeName) {
        // A name that is already stored may always be updated, even at the limit. Only a new name
        // is refused once 20 are stored, so the count never grows past THRESHOLD.
        boolean rejected = (!container.contains(superAttributeName) &&
                container.getAllSuperAttributes().size() >= THRESHOLD);
        if (rejected) {
            final String logMessage = String.format(
                    "Super attribute threshold (%d) exceeded, could not add super attribute with " +
                            "key: %s",
                    THRESHOLD,
                    superAttributeName
            );
            // This is only logged. The caller gets no signal besides the silent return.
            logger.error(logMessage);
        }

        return rejected;
    }

    /**
     * Clears an existing super attribute.
     * In case of there is no super attribute to clear, logs the error message.
     *
     * @param superAttributeName Name of the super attribute that is trying to clear.
     */
    @Override
    public void clear(String superAttributeName) {
        // Clearing a missing name only logs an error, and nothing is thrown here.
        boolean clearStatus = container.clearSuperAttribute(superAttributeName);
        if (!clearStatus) {
            final String logMessage = String.format(
                    "Super attribute with the given key not found. key: %s",
                    superAttributeName
            );
            logger.error(logMessage);
        }
    }

    /**
     * Returns all super attributes.
     *
     * @return All added super attributes.
     */
    @Override
    public Map<String, Object> getAll() {
        return container.getAllSuperAttributes();
    }

    /**
     * Sets a super attribute.
     *
     * @param superAttributeName        Super attribute name.
     * @param superAttributeValue       Super attribute value to set.
     */
    @Override
    public void set(String superAttributeName,
                    String superAttributeValue) {

        // The count check runs first, so a new name over the limit is refused before its value is
        // ever validated.
        if (isSuperAttributeRejected(superAttributeName)) {
            return;
        }

        if (isInvalidValue(superAttributeValue, superAttributeName)) {
            return;
        }

        final String newValue;
        final SuperAttributeContainer container = this.container;
        // Long strings are cut, not refused. A 1500-character value is stored as its first 1024
        // characters after an error is logged. The cut happens after validation, so the check sees
        // the full value.
        if (superAttributeValue.length() > 1024) {
            logger.error("Event Attribute value exceeds the maximum allowed limit 1024");
            newValue = superAttributeValue.substring(0, 1024);
        } else {
            newValue = superAttributeValue;
        }

        // This is reached only after both checks pass, so a rejected call leaves any earlier value
        // for the name untouched.
        container.setSuperAttribute(superAttributeName, newValue);
    }

    /**
     * Reports whether EventAttributeKeyRule rejects this name and value pair. The value is wrapped
     * in a one-entry map because the rule validates maps, and primitive values arrive autoboxed.
     */
    @SuppressLint("VisibleForTests")
    private static boolean isInvalidValue(Object superAttributeValue, String superAttributeName) {
        final HashMap<String, Object> attributes = new HashMap<>();
        attributes.put(superAttributeName, superAttributeValue);

        return new EventAttributeKeyRule().isValid(attributes).isInvalid();
    }

    /**
     * Sets a super attribute.
     *
     * @param superAttributeName        Super attribute name.
     * @param superAttributeValue       Super attribute value to set.
     */
    @Override
    public void set(String superAttributeName,
                    int superAttributeValue) {

        // Non-string values skip the length cut and are stored as they were validated.
        if (isSuperAttributeRejected(superAttributeName)) {
            return;
        }

        if (isInvalidValue(superAttributeValue, superAttributeName)) {
            return;
        }

        container.setSuperAttribute(superAttributeName, superAttributeValue);
    }

    /**
     * Sets a super attribute.
     *
     * @param superAttributeName        Super attribute name.
     * @param superAttributeValue       Super attribute value to set.
     */
    @Override
    public void set(String superAttributeName,
                    double superAttributeValue) {

        if (isSuperAttributeRejected(superAttributeName)) {
            return;
        }

        if (isInvalidValue(superAttributeValue, superAttributeName)) {
            return;
        }

        container.setSuperAttribute(superAttributeName, superAttributeValue);
    }

    /**
     * Sets a super attribute.
     *
     * @param superAttributeName        Super attribute name.
     * @param superAttributeValue       Super attribute value to set.
     */
    @Override
    public void set(String superAttributeName,
                    long superAttributeValue) {

        if (isSuperAttributeRejected(superAttributeName)) {
            return;
        }

        if (isInvalidValue(superAttributeValue, superAttributeName)) {
            return;
        }

        container.setSuperAttribute(superAttributeName, superAttributeValue);
    }

    /**
     * Sets a super attribute.
     *
     * @param superAttributeName        Super attribute name.
     * @param superAttributeValue       Super attribute value to set.
     */
    @Override
    public void set(String superAttributeName,
                    float superAttributeValue) {

        if (isSuperAttributeRejected(superAttributeName)) {
            return;
        }

        if (isInvalidValue(superAttributeValue, superAttributeName)) {
            return;
        }

        container.setSuperAttribute(superAttributeName, superAttributeValue);
    }

    /**
     * Sets a super attribute.
     *
     * @param superAttributeName        Super attribute name.
     * @param superAttributeValue       Super attribute value to set.
     */
    @Override
    public void set(String superAttributeName,
                    boolean superAttributeValue) {

        if (isSuperAttributeRejected(superAttributeName)) {
            return;
        }

        if (isInvalidValue(superAttributeValue, superAttributeName)) {
            return;
        }

        container.setSuperAttribute(superAttributeName, superAttributeValue);
    }

    /**
     * Sets a super attribute.
     *
     * @param superAttributeName    Super attribute name.
     * @param superAttributeValue   Super attribute value to set.
     */
    @Override
    public void set(String superAttributeName,
                    Date superAttributeValue) {

        if (isSuperAttributeRejected(superAttributeName)) {
            return;
        }

        if (isInvalidValue(superAttributeValue, superAttributeName)) {
            return;
        }

        container.setSuperAttribute(superAttributeName, superAttributeValue);
    }
}
