package io.codevo.sealmfa;

/** Receives the result of a Seal MFA call (activation, login, PIN change, signing). */
public interface SealListener<T> {

    void onComplete(T result);
}
