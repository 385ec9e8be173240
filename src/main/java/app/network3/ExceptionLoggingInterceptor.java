/*
 * Logs network failures that come up from the rest of the chain, then rethrows them unchanged, so
 * logging never alters the outcome of a call. Each entry names the innermost cause of the
 * exception and carries the exception's own message.
 */
package app.network3;

import app.log3.ErrorLogger;
import reflection.ClassNames;
import app.util.EmptyChecker;
import app.secure.AppUtils;
import views.ViewInflater;

import io.codevo.wallet.common.network.exception.InterceptionIOException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ExceptionLoggingInterceptor implements Interceptor {

    public ExceptionLoggingInterceptor() {
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request());
        } catch (Exception e) {
            // ForceUpdateInterceptor and MaintenanceInterceptor throw InterceptionIOException
            // after they have already handled a response, so those exceptions are rethrown without
            // a log entry.
            if(!(e instanceof InterceptionIOException)){

                StringBuilder stringBuilder = new StringBuilder();

                Throwable throwable = e;
                List<Throwable> throwables = new ArrayList<>();
                // Walks the cause chain and stops at its end or at the first cause already seen,
                // so a cyclic chain cannot loop forever. For an IOException caused by a
                // SocketTimeoutException, the list holds both and the last entry is the root.
                while (throwable != null && !throwables.contains(throwable)) {
                    throwables.add(throwable);
                    throwable = throwable.getCause();
                }
                // With no cause the list holds only e, so the root falls back to e itself.
                Throwable rootCause = throwables.size() < 2 ? null : throwables.get(throwables.size() - 1);
                if (rootCause == null) {
                    rootCause = e;
                }

                HashMap<?, ?> simpleNames = ClassNames.simpleNames;
                String className = rootCause.getClass().getName();
                String simpleName;
                if (EmptyChecker.isEmpty(className)) {
                    simpleName = "";
                } else {
                    StringBuilder arraySuffix = new StringBuilder();
                    if (className.startsWith("[")) {
                        // Array class names: strip the dimensions and the "L...;" wrapper
                        while (className.charAt(0) == '[') {
                            className = className.substring(1);
                            arraySuffix.append("[]");
                        }
                        if (className.charAt(0) == 'L' && className.charAt(className.length() - 1) == ';') {
                            className = ViewInflater.trimEnds(1, 1, className);
                        }
                        Map<String, String> qualifiedNames = ClassNames.qualifiedNames;
                        if (qualifiedNames.containsKey(className)) {
                            className = qualifiedNames.get(className);
                        }
                    }
                    // Keeps the part after the last dot and shows nested classes with dots, so
                    // a.b.Outer$Inner becomes Outer.Inner.
                    int lastDot = className.lastIndexOf('.');
                    int dollar = className.indexOf('$', lastDot != -1 ? lastDot + 1 : 0);
                    String shortName = className.substring(lastDot + 1);
                    simpleName = (dollar != -1 ? shortName.replace('$', '.') : shortName) + arraySuffix;
                }

                String rootCauseMessage = AppUtils.newBuilder(simpleName, ": ").append(rootCause.getMessage() == null ? "" : rootCause.getMessage()).toString();

                String originMessage = e.getMessage();

                // Example: a SocketTimeoutException with message timeout and no cause yields Root
                // Cause Message = SocketTimeoutException: timeout | Message = timeout. The root
                // part is left out only when it equals the outer message.
                if (rootCauseMessage != null && !rootCauseMessage.isEmpty() && !rootCauseMessage.equals(originMessage)) {
                    stringBuilder.append("Root Cause Message").append(" = ").append(rootCauseMessage).append(" | ");
                }
                if(originMessage != null && !originMessage.isEmpty()) {
                    stringBuilder.append("Message").append(" = ").append(originMessage);
                }

                ErrorLogger.logError("BE_CONN_EXCEPTION",  stringBuilder.toString(), e);
            }
            throw e;
        }
    }
}
