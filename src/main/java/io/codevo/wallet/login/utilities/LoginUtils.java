package io.codevo.wallet.login.utilities;

/**
 * Login helper a NavigableFragment may hold (field loginUtils); the callers use no member of it.
 */
public class LoginUtils {
}
