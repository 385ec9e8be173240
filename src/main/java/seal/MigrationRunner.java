/*
 * Runs registered migrations in ascending version order, each only when its version is above
 * SEAL_DATA_VERSION in the given preferences. After each success that version is saved and cleanup
 * is tried, and the first failure stops the run.
 */
package seal;

import android.content.SharedPreferences;

import app.logging5.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Allows simple handling of data migrations between SEAL versions.
 *
 */
public final class MigrationRunner
{
	public final Logger2 logger;
	public final SharedPreferences preferences;
	public final ArrayList<Migration> migrations = new ArrayList<Migration>();

	public MigrationRunner(SharedPreferences pr, Logger2 cb)
	{
		this.preferences = pr;
		this.logger = cb;
	}

	/**
	 * Runs all the registered migrations between their specified versions.
	 */
	public final void runMigrations()
	{
		Logger2 m = logger;
		SharedPreferences p = preferences;

		int lastVersion = p.getInt("SEAL_DATA_VERSION", 0);
		// A stored version of exactly 1 skips all migrations.
		if (lastVersion == 1) return;

		ArrayList<Migration> m_migrations = migrations;

		Collections.sort(m_migrations, new MigrationVersionComparator());

		Iterator<Migration> iterator = m_migrations.iterator();

		while (iterator.hasNext())
		{
			Migration migration = iterator.next();

			// lastVersion is not updated inside the loop. Example: stored 2 with versions 1, 3 and
			// 4 runs 3, then 4.
			if (migration.getVersion() <= lastVersion) continue;

			try
			{
				migration.migrate();

				// The version is saved before cleanup, so a failing cleanup, which is ignored,
				// does not make the migration run again.
				p.edit().putInt("SEAL_DATA_VERSION",
					migration.getVersion()).apply();

				try
				{
					migration.cleanup();
				}
				catch (Exception e)
				{ }

				if (m != null)
				{
					m.log("Migration to version " + migration.getVersion() + " complete.");
				}
			}
			catch (Exception e)
			{
				if (m != null)
				{
					m.log("Migration to version " + migration.getVersion() + " failed: " + e.toString());
				}

				// Later migrations are not tried, and the stored version stays at the last
				// success, so the next run resumes there.
				break;
			}
		}
	}

	public static final class MigrationVersionComparator implements Comparator
	{
		@Override
		public final int compare(Object c1, Object c2)
		{
			Migration m1 = (Migration)c1;
			Migration m2 = (Migration)c2;

			Integer v1 = Integer.valueOf(m1.getVersion());
			Integer v2 = Integer.valueOf(m2.getVersion());

			return v1.compareTo(v2);
		}
	}
}
