package steps;

import io.codevo.sealmfa.RequestContext;

/** Told when a Seal step of the chain fails, with the request it was working on. */
public interface StepListener {

    void onSealError(RequestContext requestContext);
}
