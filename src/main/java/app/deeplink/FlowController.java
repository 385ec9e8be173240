package app.deeplink;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Runs one navigation flow (push, banner or deep link): a chain of BaseAction steps. The first step
 * gets the context that start was given; each step hands its result to the next through advance.
 * A step that starts an activity passes its task id in the intent, and BaseActivity advances the
 * step when that activity shows up (RoutesHolder.pendingRoutes holds the running flows).
 */
public final class FlowController {

    public final List<BaseAction> steps;

    /** The same list as steps, read by BaseActivity by index. */
    public final List<BaseAction> handlersByIndex;

    /** Values the steps share (key_intent_bundle, deepLinkDTO, processId, pushGuid ...). */
    public final Map<String, Object> state;

    public final Map<UUID, Integer> indexByTaskId = new HashMap<>();

    public final MutableLiveData<Throwable> errorState = new MutableLiveData<>();

    public final ErrorListener errorListener = new ErrorListener(this);

    public final EventSource flowType;

    public int currentIndex = -1;

    /** Steps before this index are done: a late task id for them advances nothing. */
    public int minimumIndex;

    public FlowController(RouteConfig config) {
        this.steps = new ArrayList<>(config.route.steps);
        this.handlersByIndex = this.steps;
        this.state = new HashMap<>(config.params);
        this.flowType = config.source;
    }

    public final void start(Context context) {
        if (steps.isEmpty()) {
            return;
        }
        RoutesHolder.pendingRoutes.add(this);
        runStep(0, context);
    }

    public final void runStep(int index, Object input) {
        currentIndex = index;
        minimumIndex = index;
        BaseAction step = steps.get(index);
        UUID taskId = UUID.randomUUID();
        indexByTaskId.put(taskId, index);
        StepCallback callback = new StepCallback(this);
        step.ownerHandle = new TaskHandle(this, taskId);
        step.errorHandler = callback;
        step.nextHandler = callback;
        if (index == steps.size() - 1) {
            // The last step needs no later advance: the flow is no longer pending.
            RoutesHolder.pendingRoutes.remove(this);
        }
        step.execute(input);
    }

    /** Where the flow was started from; the push action navigator picks its request by it. */
    public enum EventSource {
        PUSH,
        BANNER,
        DEEP_LINK
    }

    /** Gives a step its controller. */
    public interface FlowContext {
        FlowController getController();
    }

    /** A step's owner handle: its controller and the task id of its run. */
    public static final class TaskHandle implements BaseAction.OwnerHandler, FlowContext {
        public final FlowController controller;
        public final UUID taskId;

        public TaskHandle(FlowController controller, UUID taskId) {
            this.controller = controller;
            this.taskId = taskId;
        }

        @Override
        public final FlowController getController() {
            return controller;
        }
    }

    /** A step's next-step and error handle. */
    public static final class StepCallback implements BaseAction.ErrorHandler, BaseAction.NextStepHandler {
        public final FlowController controller;

        public StepCallback(FlowController controller) {
            this.controller = controller;
        }
    }

    /** Told when a step fails (progress -1.0): the flow stops and is no longer pending. */
    public static final class ErrorListener {
        public final FlowController controller;

        public ErrorListener(FlowController controller) {
            this.controller = controller;
        }

        public final void onError(Throwable error, Double progress) {
            RoutesHolder.pendingRoutes.remove(controller);
        }
    }

    /** The chain of steps of a route; forActivity and then append to it. */
    public static final class RouteParams<T> {
        public final List<BaseAction> steps = new ArrayList<>();

        public final RouteParams<T> then(BaseAction step) {
            steps.add(step);
            return this;
        }
    }

    /**
     * A registered route: its steps, plus the source and values of one run (getRoute hands out a
     * copy for each run).
     */
    public static final class RouteConfig implements Cloneable {
        public RouteParams<?> route = new RouteParams<>();
        public EventSource source;
        public HashMap<String, Object> params = new HashMap<>();

        /** Value first, then key. */
        public final RouteConfig put(Object value, String key) {
            params.put(key, value);
            return this;
        }

        public final FlowController build() {
            return new FlowController(this);
        }

        @Override
        public final Object clone() {
            try {
                RouteConfig copy = (RouteConfig) super.clone();
                copy.params = new HashMap<>(params);
                return copy;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
