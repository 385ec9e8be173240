/*
 * Remote request with an optional token. No constructor sets it, so it stays null until assigned.
 */
package app.remote;

public final class TokenRemoteRequest extends RemoteRequest
{
	@Override
	public final String toString()
	{
		return TokenRemoteRequest.class.getSimpleName();
	}
	
	public String token;

	public TokenRemoteRequest(String toNodeId, String commandName) {
		super(toNodeId, commandName);
	}

	public TokenRemoteRequest(String toNodeId, String commandName, String payload, String extra) {
		super(toNodeId, commandName, payload, extra);
	}


}
