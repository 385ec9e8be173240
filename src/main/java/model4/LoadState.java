package model4;

/** The load state of a screen's data: not asked yet, loading, shown, empty, or failed. */
public enum LoadState {
    NOT_READY,
    LOADING,
    READY,
    NO_DATA,
    FAILED
}
