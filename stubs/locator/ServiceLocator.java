/*
 * Stand-in for the service locator of the Mastercard card-payment SDK (an R8-repackaged class of an outside maker's
 * HCE SDK that is not in the tree). Only the component slots that the app's code reads or clears; the SDK's engine
 * is not here, so every slot stays empty until the wrapper itself puts something in (no card is provisioned).
 */
package locator;

public final class ServiceLocator {

    private static ServiceLocator instance;

    public Object cardServiceProvider;
    public Object component;
    public Object config;
    public Object cvmHandler;
    public Object keyCleaner;
    public Object keyCleanerHolder;
    public Object logger;
    public Object mcCallbackHandler;
    public Object mcDeviceData;
    public Object mcSession;
    public Object mcStorage;
    public Object mcWrapper;
    public Object pinState;
    public Object pinVerification;
    public Object pinVerificationState;
    public Object serviceHolder;
    public Object sessionHolder;
    public Object sessionState;
    public Object state;
    public Object transactionService;
    public Object transactionState;

    private ServiceLocator() {
    }

    public static synchronized ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }
}
