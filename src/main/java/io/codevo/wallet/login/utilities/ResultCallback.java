/*
 * Callback that receives a LoginResult through onResult.
 */
package io.codevo.wallet.login.utilities;

import loginmodel.LoginResult;

public interface ResultCallback {

    void onResult(LoginResult result);
}
