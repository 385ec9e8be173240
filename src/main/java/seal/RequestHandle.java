package seal;

/**
 * The handle of a SEAL request that was started.
 */
public interface RequestHandle
{
}
