package app.telemetry;

import pooling.PooledEntry;
import tasks.ActionListener;

/**
 * A LIFO stack object pool class. As a success listener it stores the size in the
 * preferences of the given client.
 */
public final class ObjectPool implements ActionListener<CheckupResponse> {

	/**
	 * Holds an Object[256] from the no-arg constructor, or the client from the other one. pop and
	 * push work only with the array, and onSuccess works only with the client.
	 */
	public final Object slots;
	public int size;

	public ObjectPool() {
		slots = new Object[256];
	}

	public ObjectPool(DeviceCheckupClient ctx, int poolSize) {
		slots = ctx;
		size = poolSize;
	}

	/**
	 * Pops an object from the top of the pool.
	 */
	public Object pop() {
		Object toReturn;
		// An empty pool returns null; a popped slot is cleared.
		if (size > 0) {
			toReturn = ((Object[]) slots)[--size];
			((Object[]) slots)[size] = null;
		} else {
			toReturn = null;
		}
		return toReturn;
	}

	/**
	 * Pushes the given object onto the top of the pool.
	 */
	public void push(PooledEntry object) {
		// A push onto a full pool of 256 is dropped silently.
		if (size < ((Object[]) slots).length) {
			((Object[]) slots)[size++] = object;
		}
	}

	/**
	 * Stores size under the decoded key; apply writes asynchronously.
	 */
	@Override
	public void onSuccess(CheckupResponse result) {
		((DeviceCheckupClient) slots).prefStore.prefs.edit().putInt(
				(String) StringKeys.sizeKey.decode(),
				size
		).apply();
	}
}
