/*
 * Base class for remote commands that pairs a command name with an optional target id, payload and
 * extra string. Each constructor calls InstanceRegistry2.getInstance with the same tag and ignores
 * the result, then copies its arguments. Subclasses mostly override toString to return their own
 * simple name.
 */
package app.remote;

import app.registry.InstanceRegistry2;

public class RemoteRequest 
{
	public String remoteId;

	/**
	 * The only final field, so it is fixed at construction while the target, payload and extra may
	 * be reassigned.
	 */
	public final String commandName;

	public String payload;
	
	public String extra;

	@Override
	public String toString() {
		return RemoteRequest.class.getSimpleName();
	}

	public RemoteRequest(String remoteId, String commandName)
	{
		super();
		InstanceRegistry2.getInstance("REMOTE MANAGEMENT |");
		this.remoteId = remoteId;
		this.commandName = commandName;
	}

	public RemoteRequest(String toNodeId, String commandName, String payload, String extra) 
	{
		super();
		InstanceRegistry2.getInstance("REMOTE MANAGEMENT |");
		remoteId = toNodeId;
		this.commandName = commandName;
		this.payload = payload;
		this.extra = extra;
	}

	/**
	 * Sets no target id, so remoteId stays null unless assigned later.
	 */
	public RemoteRequest(String commandName, String payload, String extra) 
	{
		super();
		InstanceRegistry2.getInstance("REMOTE MANAGEMENT |");
		this.commandName = commandName;
		this.payload = payload;
		this.extra = extra;
	}

}
