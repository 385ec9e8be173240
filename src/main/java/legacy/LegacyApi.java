package legacy;

/**
 * A Retrofit service that ServiceManager2 holds in legacyApi; nothing calls an endpoint of it.
 */
public interface LegacyApi {
}
