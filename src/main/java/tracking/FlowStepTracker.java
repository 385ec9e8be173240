package tracking;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records the steps the QR payment flow reaches (5: pay pressed, 20: payment succeeded), in order,
 * so the last step reached can be read back.
 */
public final class FlowStepTracker {

    private static FlowStepTracker instance;

    private final List<Integer> steps = new ArrayList<>();

    public static synchronized FlowStepTracker getInstance() {
        if (instance == null) {
            instance = new FlowStepTracker();
        }
        return instance;
    }

    public static void logStep(int step) {
        FlowStepTracker tracker = getInstance();
        synchronized (tracker) {
            tracker.steps.add(step);
        }
        Log.d("FlowStepTracker", "step " + step);
    }

    public synchronized List<Integer> getSteps() {
        return Collections.unmodifiableList(new ArrayList<>(steps));
    }

    public synchronized Integer getLastStep() {
        return steps.isEmpty() ? null : steps.get(steps.size() - 1);
    }
}
