package app.navigation;

import app.deeplink.ActivityStarter;
import app.deeplink.FlowController;
import io.codevo.wallet.common.activity.BaseActivity;

/** Builds the routes of CardNavigationRoutes: a route that ends by opening an activity. */
public final class ActivityRouteBuilder {
    private ActivityRouteBuilder() {
    }

    /** Appends the start of activityClass to the steps of route (the screens beneath it). */
    public static <A extends BaseActivity, T> FlowController.RouteParams<T> forActivity(Class<A> activityClass,
            FlowController.RouteParams<T> route) {
        return route.then(new ActivityStarter<A>(activityClass));
    }
}
