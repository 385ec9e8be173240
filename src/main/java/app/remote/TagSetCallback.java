/*
 * Callback whose behaviour depends on which constructor built it, recorded in mode. Mode 0 holds a
 * remote operation and request, and mode 1 holds a device checkup client, a list and an owner
 * request. The no-argument constructor sets mode 2. onSuccess reads the mode 1 fields: it records
 * hashes of the list's JSON objects in the client's registry, then stores the response's config
 * against the request's app info.
 */
package app.remote;

import tasks.ActionListener;

import app.operations.RemoteOperation;

import app.registry.InstanceRegistry2;

import app.telemetry.AppInfoPayload2;
import app.telemetry.ConfigStrings;
import app.telemetry.DeviceCheckupClient;
import app.telemetry.JsonEntry;
import app.telemetry.NestedSettings;
import app.telemetry.TwoFieldJson;
import app.telemetry.ValueRegistry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class TagSetCallback implements ActionListener
{
	public final int mode;
	
	@Override
	public String toString() {
		// Only mode 0 casts the payload to RemoteOperation before returning the simple name; other
		// modes fall back to Object.toString.
		switch(mode){
		case 0:
		{
			Objects.toString((RemoteOperation) payload);
			return TagSetCallback.class.getSimpleName();
		}
		default:
			return super.toString();
		}
	}

	public Object payload;
	public Object request;
	public Object handler;

	public TagSetCallback()
	{
		this.mode = 2;
	}

	@Override
	public void onSuccess(Object result) 
	{
		// The result must be a NestedSettings or null, and payload and handler must hold the list
		// and client from the mode 1 constructor; otherwise the casts throw.
		NestedSettings response =
				(NestedSettings)result;

		List<?> list;
		list = (List<?>)payload;
		
		Iterator<?> iterator;
		iterator = list.iterator();
		
		DeviceCheckupClient networkService;
		networkService =
				(DeviceCheckupClient)handler;
		
		while(iterator.hasNext()) {
			JSONObject next;
			next = (JSONObject)iterator.next();

			ValueRegistry registry;
			int hash;

			registry = networkService.deviceIdentity;

			// Fails with a NullPointerException when the client has no identity registry, even if
			// every list entry is null.
			registry.getClass();

			if(next ==null) {
				continue;
			}

			// Hashes go into a HashSet, so list entries with the same JSON text are recorded once.
			hash = ConfigStrings.hashString(next.toString());

			((HashSet) registry.values).add(hash);
		}

		if(response!=null)
		{
			TwoFieldJson trustee;
			trustee = response.config;

			// Storing happens only when the response, its config and that config's secondary value
			// are all present.
			if(trustee !=null && trustee.secondary !=null)
			{
				AppInfoPayload2 originator;
				JsonEntry invitation;

				// The owner request's extra must be an AppInfoPayload2, or the cast throws.
				invitation = (JsonEntry)request;

				originator = (AppInfoPayload2)invitation.extra;

				networkService.deviceIdentity.store(originator, trustee);
			}
		}
	}

	public TagSetCallback(DeviceCheckupClient networkService, ArrayList<?> list,
			JsonEntry ownerRequest)
	{
		this.mode = 1;
		this.handler =
				networkService;
		this.payload = list;
		this.request = ownerRequest;
	}


	public TagSetCallback(RemoteOperation operation, RemoteRequest request)
	{
		super();
		this.mode = 0;
		InstanceRegistry2.getInstance("REMOTE MANAGEMENT |");
		payload = operation;
		this.request = request;
	}
}
