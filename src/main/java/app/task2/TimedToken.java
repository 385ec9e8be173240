/*
 * Contract pairing a token string with its expiry time as a long.
 */
package app.task2;

public interface TimedToken {

    long getExpiryTime();

    String getToken();
}
