package app.registry;

/**
 * The one shared object RegistryHolder creates when it is first loaded; callers read it to make sure
 * the registry is set up and hand it to the crypto engine configuration. They call no members on it.
 */
public final class Logger2 {
}
