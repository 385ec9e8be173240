package io.codevo.wallet.login.utilities;

/**
 * The login-result listener a NavigableFragment may hold (field loginUtils): the screens hand it the
 * outcome of a login step (ResultTypeObserver, DispatchCallback). Nothing in the app sets one, so
 * the callers check for null.
 */
public interface LoginUtils extends ResultCallback {
}
