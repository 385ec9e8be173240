package app.deeplink;

import java.util.ArrayList;

/** The navigation flows that still wait for a step's activity (see BaseActivity.handleNavigationTask). */
public final class RoutesHolder {
    public static final ArrayList<FlowController> pendingRoutes = new ArrayList<>();

    private RoutesHolder() {
    }
}
