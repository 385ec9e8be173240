/*
 * Holds one process-wide listener in a lazily created singleton. notifyListener calls handle only
 * when a listener has been set and otherwise does nothing.
 */
package io.codevo.sealmfa;

public class CallbackHolder {

	public static volatile CallbackHolder instance = null;

	public SealListenerCore listener;

	public static synchronized CallbackHolder getInstance() {
		if (instance == null) {
			instance = new CallbackHolder();
		}
		return instance;
	}

	public void setListener(SealListenerCore listener) {
		this.listener = listener;
	}

	public void notifyListener() {
		SealListenerCore current = this.listener;
		if (current != null) {
			current.handle();
		}
	}

}
