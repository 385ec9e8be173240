package app.viewmodel3;

public final class ListenerViewModel extends BaseViewModel2 {

    /**
     * Marker type with no methods; ActivityDismissCallback stores its DismissListener as this.
     */
    public interface Listener {

    }
}
