/*
 * Kotlin function object that accepts a ServiceError and does nothing with it, returning Unit so
 * it can fill an error-handler slot.
 */
package app.masterpass.viewmodel;

import com.mirovia.turkiye.response.ServiceError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreServiceErrorCallback
implements Function1 {
    @Override
    public final Object invoke(Object object) {
        ServiceError serviceError = (ServiceError)object;
        this.invoke(serviceError);
        return Unit.INSTANCE;
    }

    public final void invoke(ServiceError serviceError) {
    }
}
