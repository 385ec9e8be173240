package seal;

/**
 * createHandler is called once for each such extension while the container is constructed.
 */
public abstract class ProviderExtension extends SealExtension
{
	public abstract ChronometerTickListener createHandler();
}
