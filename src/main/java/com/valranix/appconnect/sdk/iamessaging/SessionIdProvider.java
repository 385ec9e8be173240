/*
 * Supplies the id of the current session to code that needs it.
 */
package com.valranix.appconnect.sdk.iamessaging;

interface SessionIdProvider {

    String getCurrentSessionId();
}
