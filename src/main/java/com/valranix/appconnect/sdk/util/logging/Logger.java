package com.valranix.appconnect.sdk.util.logging;

import com.valranix.appconnect.sdk.network.error.AppConnectNetworkConnectionError;
import com.valranix.appconnect.sdk.network.error.AppConnectServerError;

/**
 * A logger instance is used for emitting useful messages about internal
 * processes.
 * <p>
 * Messages could be written into the outputs explained in
 * {@link ConnectLog}
 * <p>
 */
public interface Logger extends okhttp3.logging.HttpLoggingInterceptor.Logger {

    /**
     * @param message Warning message
     */
    void warn(String message);

    /**
     * Prints out the warning message along with
     * a "pretty" format of value passed as parameter.
     *
     * @param message Warning message
     * @param value   Parameter to be printed
     */
    void warn(String message, Object value);

    /**
     * Prints out the warning message along with the throwable information.
     *
     * @param message   warning message
     * @param throwable throwable that needs to be printed
     */
    void warn(String message, Throwable throwable);

    /**
     * Logs internal debug values
     */
    @Override
    void log(String logValue);

    /**
     * @param message Debug message
     */
    void debug(String message);

    /**
     * Prints out the debug message along with
     * a "pretty" format of value passed as parameter.
     *
     * @param message debug message
     * @param value   Parameter to be printed
     */
    void debug(String message, Object value);

    /**
     * @param message Error message
     */
    void error(String message);

    /**
     * Prints out the error message along with
     * a "pretty" format of value passed as parameter.
     *
     * @param message Error message
     * @param object  Parameter to be printed
     */
    void error(String message, Object object);

    /**
     * Prints out the error message along with the throwable information.
     *
     * @param message   error message
     * @param throwable throwable that needs to be printed
     */
    void error(String message, Throwable throwable);

    /**
     * Logs an error message and a detailed output including the parameters of the
     * server error.
     *
     * @param message Server error message
     * @param value   Server error object
     */
    void error(String message, AppConnectServerError value);

    /**
     * Logs an error message and a detailed output including the parameters of
     * the network error.
     *
     * @param message           Error message
     * @param connectionError project model for the error
     */
    void error(String message, AppConnectNetworkConnectionError connectionError);

    /**
     * Logs a verbose level message.
     *
     * @param message Verbose message
     */
    void verbose(String message);

    /**
     * Prints out the verbose message along with
     * a "pretty" format of value passed as parameter.
     *
     * @param message Verbose message
     * @param object  Parameter to be printed
     */
    void verbose(String message, Object object);
}
