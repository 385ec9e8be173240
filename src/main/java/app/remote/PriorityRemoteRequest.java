/*
 * Remote request whose priority is always -1, since the only constructor sets it that way.
 */
package app.remote;

public final class PriorityRemoteRequest extends RemoteRequest
{
	public final int priority;
	
	@Override
	public final String toString()
	{
		return PriorityRemoteRequest.class.getSimpleName();
	}
	
	public PriorityRemoteRequest(String toNodeId, String commandName, String payload, String extra) 
	{
		super(toNodeId, commandName, payload, extra);
		priority = -1;
	}
}
