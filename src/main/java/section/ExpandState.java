package section;

/**
 * Whether a collapsible section of a screen is expanded or collapsed.
 */
public enum ExpandState {
    EXPANDED, COLLAPSED
}
