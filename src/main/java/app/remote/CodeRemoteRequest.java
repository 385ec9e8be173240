/*
 * Remote request whose code is always -1, since the only constructor sets it that way.
 */
package app.remote;

public final class CodeRemoteRequest extends RemoteRequest
{
	public final int code;
	
	@Override
	public final String toString()
	{
		return CodeRemoteRequest.class.getSimpleName();
	}
	
	public CodeRemoteRequest(String toNodeId, String commandName, String payload, String extra)
	{
		super(toNodeId, commandName, payload, extra);
		code = -1;
	}
	
}
