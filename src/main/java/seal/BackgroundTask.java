/*
 * Abstract extension for work the container runs now or after a delay.
 */
package seal;

public abstract class BackgroundTask extends SealExtension
{
	public abstract String describe();
	public abstract void runAfterDelay(long delay);
	public abstract void run();
}
