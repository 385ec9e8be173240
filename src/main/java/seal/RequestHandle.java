package seal;

/**
 * The handle a SealRequestFactory call returns for the request it started.
 */
public interface RequestHandle
{
}
