/*
 * Builds the Room database that holds a single fences table, keyed by requestId with a nullable
 * fence text, and hands out one shared FenceDao for it. createOpenHelper supplies the version 1
 * schema callbacks that create, drop, open and validate the table. It also writes Room's
 * bookkeeping table holding the schema identity hash. onOpen stores the connection and starts the
 * invalidation tracker, which watches only fences, and clearAllTables empties the table in a
 * transaction and then compacts the file.
 */
package io.codevo.wallet.persistence.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import app.fence.FenceDao
import app.fence.FenceDaoImpl

class WalletFenceDatabase_Impl : WalletFenceDatabase() {
    /**
     * Created on the first getFenceDao call and reused afterwards, so all callers share one DAO
     * bound to this database.
     */
    private val _fenceDao by lazy {
        FenceDaoImpl(this)
    }

    override fun getFenceDao(): FenceDao {
        return _fenceDao
    }

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate is built for schema version 1; the two trailing strings are the identity
        // hash and legacy hash that Room compares with the hash stored in room_master_table.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
                object : RoomOpenHelper.Delegate(1) {
            public override fun createAllTables(connection: SupportSQLiteDatabase) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `fences` (`requestId` TEXT NOT NULL, `fence` TEXT, PRIMARY KEY(`requestId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on the fixed row id keeps exactly one hash row even when
                // creation runs again.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '307bc571c9b94290e0058400b025287e')")
            }

            public override fun dropAllTables(connection: SupportSQLiteDatabase) {
                connection.execSQL("DROP TABLE IF EXISTS `fences`")
                // Read once into a local so the null check holds for the loop; null means no
                // callbacks were registered.
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_i in _callbacks.indices) {
                        _callbacks[_i].onDestructiveMigration(connection)
                    }
                }
            }

            public override fun onCreate(connection: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_i in _callbacks.indices) {
                        _callbacks[_i].onCreate(connection)
                    }
                }
            }

            public override fun onOpen(connection: SupportSQLiteDatabase) {
                // The connection is saved and the invalidation tracker initialized before the
                // registered callbacks run, so those callbacks already see both in place.
                mDatabase = connection
                internalInitInvalidationTracker(connection)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_i in _callbacks.indices) {
                        _callbacks[_i].onOpen(connection)
                    }
                }
            }

            public override fun onPreMigrate(connection: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SupportSQLiteDatabase) {
            }

            public override fun onValidateSchema(connection: SupportSQLiteDatabase):
                    RoomOpenHelper.ValidationResult {
                val _columnsFences: MutableMap<String, TableInfo.Column> = HashMap(2)
                // The arguments are name, SQL type, not-null flag, primary key position and
                // default. requestId is non-null and first in the key, while fence may be null and
                // position 0 keeps it out of the key.
                _columnsFences["requestId"] = TableInfo.Column("requestId", "TEXT", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY)
                _columnsFences["fence"] = TableInfo.Column("fence", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY)
                val _foreignKeysFences: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesFences: MutableSet<TableInfo.Index> = HashSet(0)
                val _infoFences: TableInfo = TableInfo("fences", _columnsFences, _foreignKeysFences,
                        _indicesFences)
                // Reads the table as it exists on disk; any difference in columns, keys or indices
                // fails validation with a message listing the expected and found shapes.
                val _existingFences: TableInfo = TableInfo.read(connection, "fences")
                if (!_infoFences.equals(_existingFences)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "fences(io.codevo.wallet.persistence.entity.WalletFence).\n Expected:\n" + _infoFences +
                            "\n Found:\n" + _existingFences)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "307bc571c9b94290e0058400b025287e", "7af76bf1f803187e1610d99ef9aa2322")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
        val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
        // There are no shadow or view tables, so only changes to fences reach observers.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "fences")
    }

    public override fun clearAllTables() {
        // Fails on the main thread, since the delete, checkpoint and VACUUM below block on disk
        // work.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `fences`")
            super.setTransactionSuccessful()
        } finally {
            // endTransaction runs even if the delete throws, committing only when
            // setTransactionSuccessful was reached. The checkpoint then moves WAL pages into the
            // main file, and VACUUM is skipped while an outer transaction is open, since SQLite
            // cannot vacuum inside one.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Returns an empty list: no auto-migrations are defined for this schema.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _specsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _specsSet
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(FenceDao::class.java, emptyList())
        return _typeConvertersMap
    }
}
