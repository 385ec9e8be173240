package api2;

/**
 * A Retrofit service that ServiceManager2 holds in promotionServiceField; nothing calls an endpoint of it.
 */
public interface GameApi {
}
