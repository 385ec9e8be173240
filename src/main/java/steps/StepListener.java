package steps;

import io.codevo.sealmfa.RequestContext;

/** Told the outcome of a Seal PIN step (RequestContext.getConfig(): a pin.PinStatus), with its headers and error. */
public interface StepListener {

    void onSealError(RequestContext requestContext);
}
