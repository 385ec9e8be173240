package io.codevo.wallet;

import android.app.Application;

/**
 * Base of the application class. It holds the build flavor that the network setup reads when it
 * builds its clients (0 is the store build).
 */
public class BaseApplication extends Application {

    public static int flavor = 0;
}
