/*
 * Wraps an HttpRequest so that execute can run as a Callable; dataClass is fixed to null, so
 * results never carry parsed success data.
 */
package seal;

import java.util.concurrent.Callable;

public final class RequestTask implements Callable {
    public final HttpRequest request;
    public final Class dataClass = null;
    public final Class errorClass;
    public final Class headerClass;

    public RequestTask(HttpRequest request, Class errorClass, Class headerClass) {
        this.request = request;
        this.errorClass = errorClass;
        this.headerClass = headerClass;
    }

    @Override
    public final Object call() throws Exception {
        return this.request.execute(this.dataClass, this.errorClass, this.headerClass);
    }
}
