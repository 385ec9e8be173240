package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackingAttributeNames;
import com.valranix.appconnect.sdk.util.AppConnectHashUtil;
import com.valranix.appconnect.sdk.util.DateTimeUtil;
import com.valranix.appconnect.sdk.util.HashUtil;
import com.valranix.appconnect.sdk.util.TextUtils;

import java.util.Map;

/**
 * This class is designed to build screen tracking event attributes.
 */
public final class ScreenTrackingAttributes extends ExtrasAttributeBuilder<ScreenTrackingAttributes> {

    private final String viewId;

    /**
     * Constructs a new instance of {@link ScreenTrackingAttributes} with given identifier and label.
     *
     * @param viewIdentifier The identifier for the view being tracked
     * @param viewLabel      The label for the view being tracked
     */
    public ScreenTrackingAttributes(String viewIdentifier, String viewLabel) {
        this(viewIdentifier, viewLabel, AppConnectHashUtil.getInstance());
    }

    /**
     * Cuts a value to its first 80 characters, so a 100-character label keeps characters 0 to 79.
     * A null argument throws NullPointerException.
     */
    public static String truncate(final String viewIdentifier) {

        // length must not exceed 80 characters
        if (viewIdentifier.length() > 80) {

            return viewIdentifier.substring(0, 80);
        }

        return viewIdentifier;
    }

    /**
     * Returns the view id of the tracked screen.
     */
    public String getViewId() {
        return viewId;
    }

    /**
     * Returns the subclass of {@link ScreenTrackingAttributes} builder.
     */
    @Override
    public ScreenTrackingAttributes self() {
        return this;
    }

    /**
     * Sets view enter time info.
     *
     * @param enterTimeInMillis Entered screen time in milliseconds
     */
    @SuppressWarnings("UnusedReturnValue")
    public ScreenTrackingAttributes setEnterTimeInfo(long enterTimeInMillis) {

        putAttribute(
                DateTimeUtil.convertEpochToDate(enterTimeInMillis),
                ScreenTrackingAttributeNames.ENTER_TIME.getAttributeName());

        return self();
    }

    /**
     * Sets view exit time info.
     *
     * @param enterTimeInMillis         Entered screen time in milliseconds
     * @param exitTimeInMillis          Exited screen time in milliseconds
     * @param durationInScreenInSeconds The duration spent on the screen
     */
    @SuppressWarnings("UnusedReturnValue")
    public ScreenTrackingAttributes setExitTimeInfo(long enterTimeInMillis,
                                                    long exitTimeInMillis,
                                                    long durationInScreenInSeconds) {

        // Enter time is written here again, so this call alone sets all three timing attributes.
        putAttribute(DateTimeUtil.convertEpochToDate(enterTimeInMillis),
                ScreenTrackingAttributeNames.ENTER_TIME.getAttributeName());

        putAttribute(DateTimeUtil.convertEpochToDate(exitTimeInMillis),
                ScreenTrackingAttributeNames.EXIT_TIME.getAttributeName());

        // Duration is taken as given in seconds. It is not derived from the two times, so the
        // caller must keep them consistent.
        putAttribute(
                durationInScreenInSeconds,
                ScreenTrackingAttributeNames.DURATION.getAttributeName());

        return self();
    }

    /**
     * Sets extras for {@link ScreenTrackingAttributes}.
     *
     * @param attributes Extra attributes
     */
    @SuppressWarnings("UnusedReturnValue")
    public ScreenTrackingAttributes setExtras(Map<String, Object> attributes) {

        // Replaces rather than merges: earlier extras are dropped first. A null map throws at
        // entrySet().
        clearExtras();

        for (Map.Entry<String, Object> entry : attributes.entrySet()) {

            putCustomAttribute(entry.getKey(), entry.getValue());
        }

        return self();
    }

    /**
     * Order matters: the label is resolved first, then the id is hashed from it, then all three
     * attributes are put.
     */
    public ScreenTrackingAttributes(String viewIdentifier, String viewLabel, HashUtil hashUtil) {

        final String realViewLabel;

        // An empty label falls back to the raw identifier, which is not truncated. Only a supplied
        // label is cut to 80 characters.
        if (TextUtils.isEmpty(viewLabel)) {

            realViewLabel = viewIdentifier;
        } else {

            realViewLabel = ScreenTrackingAttributes.truncate(viewLabel);
        }

        // The id depends only on the resolved label, so two screens with the same label get the
        // same id.
        String viewId = hashUtil.md5(realViewLabel);

        // If hashing yields null, the raw identifier becomes the id.
        if (viewId == null) {

            viewId = viewIdentifier;
        }

        this.viewId = viewId;

        putAttribute(
                viewIdentifier,
                ScreenTrackingAttributeNames.VIEW_CLASS.getAttributeName());

        putAttribute(realViewLabel,
                ScreenTrackingAttributeNames.VIEW_LABEL.getAttributeName());

        putAttribute(viewId,
                ScreenTrackingAttributeNames.VIEW_ID.getAttributeName());
    }
}
