package auth;

/** Asked by the Seal SDK for the user's PIN when a login, activation or signing needs it. */
public interface AuthHandler {

    void sendRequest(AuthRequest request, AuthChain chain);
}
