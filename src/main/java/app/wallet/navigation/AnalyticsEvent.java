/*
 * Describes one analytics hit as public category, action, label, screen and parameter fields.
 * EventBuilder2 collects these fields, and its build method copies them into a new event.
 */
package app.wallet.navigation;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsEvent {
    public String category;
    public String action;
    public String label;
    public String screen;
    public Map<String, String> params;

    @NonNull
    public static EventBuilder2 builder(String screen) {
        EventBuilder2 builder = new EventBuilder2();
        builder.params = new HashMap<>();
        builder.category = screen;
        return builder;
    }


    public final static class EventBuilder2 {

        public String category;
        public String action;
        public String label;
        public String screen;
        public HashMap<String, String> params;

        public final void putParam(String key, String value) {
            this.params.put(key, value);
        }

        public final AnalyticsEvent build () {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.category = this.category;
            analyticsEvent.screen = this.screen;
            analyticsEvent.action = this.action;
            analyticsEvent.label = this.label;
            // The event gets the builder's own map, so putParam calls after build also change this
            // event.
            analyticsEvent.params = params;
            return analyticsEvent;
        }
    }

}
