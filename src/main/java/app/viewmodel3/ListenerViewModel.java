package app.viewmodel3;

public final class ListenerViewModel extends BaseViewModel2 {

    /**
     * Marker type with no methods; the activity-dismiss callback stores its DismissListener as this.
     */
    public interface Listener {

    }
}
