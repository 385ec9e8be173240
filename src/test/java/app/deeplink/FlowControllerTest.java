package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A deep-link/push flow: its BaseAction steps run in order, share state and stop on a failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowControllerTest {

    /** Records its input, leaves its name in the shared state and hands it to the next step. */
    static final class RecordingStep extends BaseAction<Object, String> {
        final List<Object> seen;
        final String name;

        RecordingStep(List<Object> seen, String name) {
            this.seen = seen;
            this.name = name;
        }

        @Override
        public void execute(Object input) {
            seen.add(input);
            put(name, "lastStep");
            advance(name);
        }
    }

    static final class FailingStep extends BaseAction<Object, Object> {
        @Override
        public void execute(Object input) {
            fail(new IllegalStateException("card list failed"));
        }
    }

    @Test
    public void runsTheStepsInOrderWithTheFlowValues() {
        List<Object> seen = new ArrayList<>();
        FlowController.RouteConfig config = new FlowController.RouteConfig().put("guid-1", "pushGuid");
        config.route.then(new RecordingStep(seen, "home")).then(new RecordingStep(seen, "cards"));
        FlowController flow = config.build();
        Context context = RuntimeEnvironment.getApplication();

        flow.start(context);

        // The first step gets the context, the second the first step's result.
        assertEquals(Arrays.asList(context, "home"), seen);
        assertEquals("cards", flow.state.get("lastStep"));
        assertEquals("guid-1", flow.state.get("pushGuid"));
        assertFalse(RoutesHolder.pendingRoutes.contains(flow));
    }

    @Test
    public void aFailingStepStopsTheFlowAndPublishesItsError() {
        List<Object> seen = new ArrayList<>();
        FlowController.RouteConfig config = new FlowController.RouteConfig();
        config.route.then(new FailingStep()).then(new RecordingStep(seen, "cards"));
        FlowController flow = config.build();

        flow.start(RuntimeEnvironment.getApplication());

        assertTrue(flow.errorState.getValue() instanceof IllegalStateException);
        assertTrue(seen.isEmpty());
        assertFalse(RoutesHolder.pendingRoutes.contains(flow));
    }
}
