package app.telemetry;

import android.content.Context;

import app.octopus.OctopusSdk;
import fetch.FetchService;
import io.codevo.ykb.octopus.exception.DeviceNotSelectedForPilotException;
import requests.SdkRequest;
import tasks.MutableTask;
import valuebuilder.ValueBuilder;

import java.util.UUID;

/**
 * Stand-in SDK for a device that is not selected for the pilot. Requests and token
 * lookups fail with {@link DeviceNotSelectedForPilotException}.
 */
public final class PilotApp extends OctopusSdk {
	public final EventDispatcher storage = new EventDispatcher(new AppConfig());
	public final FetchExecutor taskQueue = new FetchExecutor();

	@Override
	public final void initialize() {
		// ignore
	}

	@Override
	public final void refresh() {
		// ignore
	}

	@Override
	public final OctopusSdk resolveInstance() {
		return this;
	}

	@Override
	public final MutableTask submitRequest(SdkRequest request) {
		MutableTask task = new MutableTask<>();
		task.setException(new DeviceNotSelectedForPilotException(
				(String) ObfuscatedKeys.notSelectedMessage.decode()));
		return task;
	}

	@Override
	public final Context getContext() {
		// Uses the shared static context, not one held by this instance.
		return OctopusSdk.appContext;
	}

	@Override
	public final DeviceCheckupClient getSettings() {
		return null;
	}

	@Override
	public final EventBus getLocalStore() {
		return null;
	}

	@Override
	public final EventDispatcher getRegistry() {
		return storage;
	}

	@Override
	public final ValueBuilder getTokenFor(String url) {
		return new FailedTask(new DeviceNotSelectedForPilotException(
				(String) ObfuscatedKeys.notSelectedMessage.decode()));
	}

	@Override
	public final FetchService getStorage() {
		return taskQueue;
	}

	@Override
	public final UUID getInstallId() {
		// The id is created on first call and kept for the life of this object; the shown code
		// does not store it elsewhere.
		if (installId == null) {
			installId = UUID.randomUUID();
		}

		return installId;
	}

	/**
	 * Always reports disabled; initialize and refresh do nothing.
	 */
	@Override
	public final boolean isEnabled() {
		return false;
	}
}
