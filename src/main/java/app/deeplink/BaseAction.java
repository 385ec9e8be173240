/*
 * Base for flow steps driven by a FlowController. execute does the work, advance hands a result to
 * the next step and fail reports an error. get and put share values through the controller's state
 * map, which is reached through ownerHandle.
 */
package app.deeplink;

import app.log3.ErrorLogger;

public abstract class BaseAction<INPUT, RESULT> {

	public OwnerHandler ownerHandle;

	public ErrorHandler errorHandler;

	public NextStepHandler nextHandler;

	public abstract void execute(INPUT input);

	/**
	 * Runs step currentIndex + 1 with the result. On the last step, or when there is no
	 * nextHandler, it does nothing.
	 */
	public final void advance(RESULT result) {
		if (this.nextHandler != null) {
			final FlowController controller = ((FlowController.StepCallback) this.nextHandler).controller;
			final int currentIndex = controller.currentIndex + 1;
			if (currentIndex < controller.steps.size()) {
				controller.runStep(currentIndex, result);
			}
		}
	}

	/**
	 * Logs the error, passes it to the controller's error listener with progress -1.0, then
	 * publishes it in errorState.
	 */
	public final void fail(Throwable error) {
		if (this.errorHandler != null) {
			final FlowController controller = ((FlowController.StepCallback) this.errorHandler).controller;
			final int currentIndex = controller.currentIndex;
			ErrorLogger.reportIfEnabled(error);
			final Double progress = -1.0;
			final FlowController.ErrorListener listener = controller.errorListener;
			listener.onError(error, progress);
			listener.controller.errorState.setValue(error);
		}
	}

	/**
	 * This is an unchecked cast, so a wrongly typed value fails with ClassCastException at the
	 * caller's cast.
	 */
	public final <T> T get(String key) {
		return (T)((FlowController.TaskHandle) this.ownerHandle).controller.state.get(key);
	}

	public final void put(Object value, String key) {
		((FlowController.TaskHandle) this.ownerHandle).controller.state.put(key, value);
	}

	public interface OwnerHandler {}

	public interface ErrorHandler {}

	public interface NextStepHandler {}

}
