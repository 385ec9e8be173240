package app.limits;

import app.deeplink.FlowController;
import app.deeplink.PushActionNavigator;

/** Route helper of CardNavigationRoutes: the route of the screen beneath, continued by the push/link navigator step. */
public final class ByteLimits {
    private ByteLimits() {
    }

    public static <T> FlowController.RouteParams<T> wrap(FlowController.RouteParams<T> route) {
        return route.then(new PushActionNavigator<>());
    }
}
