package seal;

/**
 * getVersion sets the run order and is stored as the data version once migrate succeeds. Cleanup
 * errors are ignored by the runner.
 */
public interface Migration
{
	/**
	 * Returns the version a migration will produce.
	 * @return The migration version.
	 */
	public int getVersion();

	/**
	 * Performs the actual migration.
	 * @throws Exception Exception on migration.
	 */
	void migrate() throws Exception;

	/**
	 * Performs the migration cleanup.
	 */
	public void cleanup();
}
