package app.zalsavik;

/**
 * What the plates screen shows (PlatesViewModel.statusLiveData): the first load, no plates, the
 * plate list, or a failed request.
 */
public enum LoadingState {
    LOADING,
    EMPTY,
    CONTENT,
    ERROR
}
