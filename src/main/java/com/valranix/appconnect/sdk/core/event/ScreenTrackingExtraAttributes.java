package com.valranix.appconnect.sdk.core.event;

/**
 * Deprecated builder that adds nothing beyond the extras handling of its base.
 */
@Deprecated
public final class ScreenTrackingExtraAttributes
        extends ExtrasAttributeBuilder<ScreenTrackingExtraAttributes> {

    /**
     * Returns the subclass of {@link ScreenTrackingExtraAttributes} builder.
     */
    @Override
    public ScreenTrackingExtraAttributes self() {
        return this;
    }
}
