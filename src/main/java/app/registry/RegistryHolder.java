/*
 * Holds one static Logger2 that is created when this class is first initialised.
 */
package app.registry;

public final class RegistryHolder {

    public static final Logger2 sharedLock = new Logger2();
}
