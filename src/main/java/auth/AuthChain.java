package auth;

import steps.StepListener;

/** The Seal SDK's side of a PIN step: the handler passes the PIN on, the listener gets the outcome. */
public interface AuthChain {

    void proceed(AuthInput input, StepListener listener);
}
