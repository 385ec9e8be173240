/*
 * Stand-in for the service locator of the Mastercard card-payment SDK (an R8-repackaged class of an outside maker's
 * HCE SDK that is not in the tree). Only the component slots that the app's code reads or clears. As the SDK sets up
 * with no card provisioned, the SDK wrapper (mcWrapper: its registration holder without mobile keys, a crypto holder
 * without the native engine, its storage without a key set) and its component (its remote management) are there,
 * made again when the wrapper resets them; the other slots stay empty.
 */
package locator;

import app.remote.session2.RemoteManagementHandler;

import com.sylatix.mpsdk.implementation.G_2;
import com.sylatix.mpsdk.implementation.c_2;

import mcsession.McRegistrationHolder;

import storageimpl.DatabaseStorage;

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
        if (instance.mcWrapper == null) {
            G_2 wrapper = new G_2();
            wrapper.a = new McRegistrationHolder();
            wrapper.d = new c_2(0);
            wrapper.e = new DatabaseStorage();
            instance.mcWrapper = wrapper;
        }
        if (instance.component == null) {
            G_2 component = new G_2();
            component.a = new RemoteManagementHandler();
            instance.component = component;
        }
        return instance;
    }
}
