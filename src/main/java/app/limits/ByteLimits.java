package app.limits;

import app.deeplink.FlowController;

/** Route helper of CardNavigationRoutes: the route of the screen beneath, continued by then(...). */
public final class ByteLimits {
    private ByteLimits() {
    }

    public static <T> FlowController.RouteParams<T> wrap(FlowController.RouteParams<T> route) {
        return route;
    }
}
