/*
 * Sets up, checks and empties a ten-table SQLite schema through Room, and hands out one lazily
 * built DAO object per accessor. createOpenHelper builds a RoomOpenHelper delegate whose hooks
 * create, drop and validate the tables and pass lifecycle events to registered callbacks; the
 * configured factory then wraps that delegate into the helper that actually opens the file.
 * createInvalidationTracker names the same ten tables so change observers can be told about
 * writes, and clearAllTables deletes every row in one transaction before compacting the file. The
 * CREATE statements, the column descriptions in onValidateSchema, the hash written to
 * room_master_table, the tracker's table list and the delete list must all change together, or
 * opening an existing database fails validation.
 */
package com.valranix.appconnect.sdk.db

import androidx.room.util.dropFtsSyncTriggers
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Arrays

@Suppress("ktlint:standard:class-naming")
class AppConnectDatabase_Impl : AppConnectDatabase() {
    @Volatile
    private var _actionBasedJobInfoRoomDao: ActionBasedJobInfoRoomDao_Impl? = null

    @Volatile
    private var _actionBasedMessageRoomDao: ActionBasedMessageRoomDao_Impl? = null

    @Volatile
    private var _actionBasedDisplayInfoRoomDao: ActionBasedDisplayInfoRoomDao_Impl? = null

    @Volatile
    private var _aPMRecordRoomDao: APMRecordRoomDao_Impl? = null

    @Volatile
    private var _eventRoomDao: EventRoomDao_Impl? = null

    @Volatile
    private var _crashRoomDao: CrashRoomDao_Impl? = null

    @Volatile
    private var _goalRoomDao: GoalRoomDao_Impl? = null

    @Volatile
    private var _inboxRoomDao: InboxRoomDao_Impl? = null

    @Volatile
    private var _inAppRoomDao: DisplayedInAppRoomDao_Impl? = null

    /**
     * This field backs customerRoomDao(), so a search for a keyValue accessor will not find where
     * it is handed out.
     */
    @Volatile
    private var _keyValueRoomDao: KeyValueRoomDao_Impl? = null

    /**
     * Backs encryptionRoomDao(), the eleventh accessor; none of the ten tables created, tracked or
     * cleared in this class is named after it.
     */
    @Volatile
    private var _encryptionRoomDao: EncryptionDao_Impl? = null

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 12 given to Delegate is the schema version; RoomOpenHelper compares it with the
        // version stored in the file to choose between creating, migrating or rebuilding, so
        // raising it needs a matching Migration in the builder config or a destructive fallback,
        // otherwise opening an older file throws.
        val _openCallback: SupportSQLiteOpenHelper.Callback =
            RoomOpenHelper(
                config,
                object : RoomOpenHelper.Delegate(12) {
                    // Runs only for a file with no schema yet. IF NOT EXISTS turns a repeated
                    // statement into a no-op for tables already present. Every `_id` is INTEGER
                    // PRIMARY KEY AUTOINCREMENT, so SQLite never hands out a row id again, even
                    // after the row is deleted.
                    override fun createAllTables(db: SupportSQLiteDatabase) {
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `ActionBasedJobInfo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `JOB_ID` TEXT, `NOTIFICATION_ID` TEXT, `DISPLAY_TIME_IN_MILLIS` INTEGER)",
                        )
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `ActionBasedMessage` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `MESSAGE_ID` TEXT, `MESSAGE_PAYLOAD` TEXT)",
                        )
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `ActionBasedDisplayInfo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `NOTIFICATION_ID` TEXT, `DISPLAY_DATE` INTEGER, `DEVICE_ID` TEXT, `CUSTOMER_ID` TEXT)",
                        )
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `APMRecord` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `PAYLOAD` TEXT)",
                        )
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `Events` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `PAYLOAD` TEXT)",
                        )
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `Crash` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `PAYLOAD` TEXT)",
                        )
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `Goal` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `PUSH_ID_SCH_ID` TEXT, `CONVERSION_EVENT` TEXT, `EXPIRATION_DATE` INTEGER, `PAYLOAD` TEXT)",
                        )
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `Inbox` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `INBOX_ID` TEXT, `TYPE` TEXT, `RECEIVED_DATE` INTEGER, `EXPIRATION_DATE` INTEGER, `CUSTOMER_ID` TEXT, `PAYLOAD` TEXT, `STATUS` TEXT)",
                        )
                        // KeyValue is the only table keyed by a caller-chosen TEXT key rather than
                        // an auto id; all five typed value columns are nullable, so one row can
                        // carry its value in whichever column matches its type.
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `KeyValue` (`key` TEXT NOT NULL, `string_value` TEXT, `integer_value` INTEGER, `long_value` INTEGER, `float_value` REAL, `boolean_value` INTEGER, PRIMARY KEY(`key`))",
                        )
                        // GLOBAL_CAPPING_EXCLUDED is NOT NULL with no default, so every insert
                        // into this table must supply it or SQLite rejects the row; the validation
                        // below marks it notNull to match.
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `DisplayedInAppRecord` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `INAPP_ID` TEXT, `DISPLAY_DATE` INTEGER, `DEVICE_ID` TEXT, `CUSTOMER_ID` TEXT, `SESSION_ID` TEXT, `GLOBAL_CAPPING_EXCLUDED` INTEGER NOT NULL)",
                        )
                        // Room's bookkeeping table; its single row stores the identity hash that
                        // RoomOpenHelper reads on each open to confirm the file was built from
                        // this schema.
                        db.execSQL(
                            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                                "identity_hash TEXT)",
                        )
                        // INSERT OR REPLACE on the fixed id keeps exactly one row; the quoted hash
                        // must equal the first hash string passed to RoomOpenHelper further down,
                        // or the next open reports an identity mismatch and fails.
                        db.execSQL(
                            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42," +
                                " 'd731b16e4de58e23b8645d592cf7649e')",
                        )
                    }

                    // Used when a version change has no migration path and destructive fallback is
                    // allowed: Room calls this and then createAllTables. Only the ten data tables
                    // are dropped, room_master_table stays, and each registered callback's
                    // onDestructiveMigration runs after the drops.
                    override fun dropAllTables(db: SupportSQLiteDatabase) {
                        db.execSQL("DROP TABLE IF EXISTS `ActionBasedJobInfo`")
                        db.execSQL("DROP TABLE IF EXISTS `ActionBasedMessage`")
                        db.execSQL("DROP TABLE IF EXISTS `ActionBasedDisplayInfo`")
                        db.execSQL("DROP TABLE IF EXISTS `APMRecord`")
                        db.execSQL("DROP TABLE IF EXISTS `Events`")
                        db.execSQL("DROP TABLE IF EXISTS `Crash`")
                        db.execSQL("DROP TABLE IF EXISTS `Goal`")
                        db.execSQL("DROP TABLE IF EXISTS `Inbox`")
                        db.execSQL("DROP TABLE IF EXISTS `KeyValue`")
                        db.execSQL("DROP TABLE IF EXISTS `DisplayedInAppRecord`")
                        // The null check lets a database that has no callback list skip
                        // notification entirely.
                        if (mCallbacks != null) {
                            for (_i in mCallbacks!!.indices) {
                                mCallbacks!!.get(_i).onDestructiveMigration(db)
                            }
                        }
                    }

                    // Runs only after the tables of a brand-new file have been created, so
                    // callbacks here see empty tables they can seed.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        if (mCallbacks != null) {
                            for (_i in mCallbacks!!.indices) {
                                mCallbacks!!.get(_i).onCreate(db)
                            }
                        }
                    }

                    // Runs on every open. mDatabase is stored and the invalidation tracker is set
                    // up before user callbacks run, so any query or observer a callback starts
                    // already works against a live database with change tracking in place.
                    override fun onOpen(db: SupportSQLiteDatabase) {
                        mDatabase = db
                        internalInitInvalidationTracker(db)
                        if (mCallbacks != null) {
                            for (_i in mCallbacks!!.indices) {
                                mCallbacks!!.get(_i).onOpen(db)
                            }
                        }
                    }

                    // Removes any full-text-search sync triggers before migrations run, so
                    // altering tables does not leave stale triggers behind.
                    override fun onPreMigrate(db: SupportSQLiteDatabase) {
                        dropFtsSyncTriggers(db)
                    }

                    // Left empty: no FTS table is declared here, so nothing has to be restored
                    // after a migration.
                    override fun onPostMigrate(db: SupportSQLiteDatabase) {
                    }

                    // For each table in turn, builds the expected TableInfo and compares it with
                    // what read() finds in the live file. It returns at the first mismatch with a
                    // message showing both forms, and Room turns that failed result into an
                    // exception, so the database never opens on a schema that differs from these
                    // descriptions.
                    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                        // Column arguments are name, declared type, notNull, primary-key position
                        // (1 for the key column, 0 otherwise), default value and origin. `_id` has
                        // notNull false because SQLite reports an INTEGER PRIMARY KEY column as
                        // nullable unless NOT NULL is written. The map capacity 4 equals the
                        // column count.
                        val _columnsActionBasedJobInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                        _columnsActionBasedJobInfo.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsActionBasedJobInfo.put("JOB_ID", TableInfo.Column("JOB_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsActionBasedJobInfo.put("NOTIFICATION_ID", TableInfo.Column("NOTIFICATION_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsActionBasedJobInfo.put("DISPLAY_TIME_IN_MILLIS", TableInfo.Column("DISPLAY_TIME_IN_MILLIS", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        // The table has no foreign keys or indices, so both sets are empty; adding
                        // an index to the CREATE statement without listing it here, or the
                        // reverse, makes the comparison fail.
                        val _foreignKeysActionBasedJobInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesActionBasedJobInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoActionBasedJobInfo: TableInfo = TableInfo("ActionBasedJobInfo", _columnsActionBasedJobInfo, _foreignKeysActionBasedJobInfo, _indicesActionBasedJobInfo)
                        val _existingActionBasedJobInfo: TableInfo = read(db, "ActionBasedJobInfo")
                        // TableInfo equality covers the table name, columns, foreign keys and
                        // indices; columns are compared by type affinity, so a declared type with
                        // the same affinity as the expected one still matches.
                        if (!_infoActionBasedJobInfo.equals(_existingActionBasedJobInfo)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "ActionBasedJobInfo(com.valranix.appconnect.sdk.db.ActionBasedJobInfoEntity).\n" +
                                    " Expected:\n" + _infoActionBasedJobInfo + "\n" +
                                    " Found:\n" + _existingActionBasedJobInfo,
                            )
                        }
                        // Three columns: auto id, MESSAGE_ID and MESSAGE_PAYLOAD, all nullable
                        // apart from the key position on `_id`.
                        val _columnsActionBasedMessage: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                        _columnsActionBasedMessage.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsActionBasedMessage.put("MESSAGE_ID", TableInfo.Column("MESSAGE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsActionBasedMessage.put("MESSAGE_PAYLOAD", TableInfo.Column("MESSAGE_PAYLOAD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        val _foreignKeysActionBasedMessage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesActionBasedMessage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoActionBasedMessage: TableInfo = TableInfo("ActionBasedMessage", _columnsActionBasedMessage, _foreignKeysActionBasedMessage, _indicesActionBasedMessage)
                        val _existingActionBasedMessage: TableInfo = read(db, "ActionBasedMessage")
                        if (!_infoActionBasedMessage.equals(_existingActionBasedMessage)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "ActionBasedMessage(com.valranix.appconnect.sdk.db.ActionBasedMessageEntity).\n" +
                                    " Expected:\n" + _infoActionBasedMessage + "\n" +
                                    " Found:\n" + _existingActionBasedMessage,
                            )
                        }
                        // Same four non-key columns as DisplayedInAppRecord's first four, but with
                        // no SESSION_ID or capping flag, so the two tables have separate
                        // descriptions.
                        val _columnsActionBasedDisplayInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
                        _columnsActionBasedDisplayInfo.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsActionBasedDisplayInfo.put("NOTIFICATION_ID", TableInfo.Column("NOTIFICATION_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsActionBasedDisplayInfo.put("DISPLAY_DATE", TableInfo.Column("DISPLAY_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsActionBasedDisplayInfo.put("DEVICE_ID", TableInfo.Column("DEVICE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsActionBasedDisplayInfo.put("CUSTOMER_ID", TableInfo.Column("CUSTOMER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        val _foreignKeysActionBasedDisplayInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesActionBasedDisplayInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoActionBasedDisplayInfo: TableInfo = TableInfo("ActionBasedDisplayInfo", _columnsActionBasedDisplayInfo, _foreignKeysActionBasedDisplayInfo, _indicesActionBasedDisplayInfo)
                        val _existingActionBasedDisplayInfo: TableInfo = read(db, "ActionBasedDisplayInfo")
                        if (!_infoActionBasedDisplayInfo.equals(_existingActionBasedDisplayInfo)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "ActionBasedDisplayInfo(com.valranix.appconnect.sdk.db.ActionBasedDisplayInfoEntity).\n" +
                                    " Expected:\n" + _infoActionBasedDisplayInfo + "\n" +
                                    " Found:\n" + _existingActionBasedDisplayInfo,
                            )
                        }
                        // APMRecord, Events and Crash share one two-column shape, an auto id plus
                        // nullable PAYLOAD text, yet each is read and checked on its own because
                        // they are separate tables.
                        val _columnsAPMRecord: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                        _columnsAPMRecord.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsAPMRecord.put("PAYLOAD", TableInfo.Column("PAYLOAD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        val _foreignKeysAPMRecord: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesAPMRecord: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoAPMRecord: TableInfo = TableInfo("APMRecord", _columnsAPMRecord, _foreignKeysAPMRecord, _indicesAPMRecord)
                        val _existingAPMRecord: TableInfo = read(db, "APMRecord")
                        if (!_infoAPMRecord.equals(_existingAPMRecord)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "APMRecord(com.valranix.appconnect.sdk.db.APMRecordEntity).\n" +
                                    " Expected:\n" + _infoAPMRecord + "\n" +
                                    " Found:\n" + _existingAPMRecord,
                            )
                        }
                        val _columnsEvents: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                        _columnsEvents.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsEvents.put("PAYLOAD", TableInfo.Column("PAYLOAD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        val _foreignKeysEvents: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesEvents: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoEvents: TableInfo = TableInfo("Events", _columnsEvents, _foreignKeysEvents, _indicesEvents)
                        val _existingEvents: TableInfo = read(db, "Events")
                        if (!_infoEvents.equals(_existingEvents)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "Events(com.valranix.appconnect.sdk.db.EventEntity).\n" +
                                    " Expected:\n" + _infoEvents + "\n" +
                                    " Found:\n" + _existingEvents,
                            )
                        }
                        val _columnsCrash: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                        _columnsCrash.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsCrash.put("PAYLOAD", TableInfo.Column("PAYLOAD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        val _foreignKeysCrash: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesCrash: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoCrash: TableInfo = TableInfo("Crash", _columnsCrash, _foreignKeysCrash, _indicesCrash)
                        val _existingCrash: TableInfo = read(db, "Crash")
                        if (!_infoCrash.equals(_existingCrash)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "Crash(com.valranix.appconnect.sdk.db.CrashEntity).\n" +
                                    " Expected:\n" + _infoCrash + "\n" +
                                    " Found:\n" + _existingCrash,
                            )
                        }
                        // Goal has four columns after the id; EXPIRATION_DATE is INTEGER and
                        // nullable, so a row may be stored with no expiry value.
                        val _columnsGoal: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
                        _columnsGoal.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsGoal.put("PUSH_ID_SCH_ID", TableInfo.Column("PUSH_ID_SCH_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsGoal.put("CONVERSION_EVENT", TableInfo.Column("CONVERSION_EVENT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsGoal.put("EXPIRATION_DATE", TableInfo.Column("EXPIRATION_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsGoal.put("PAYLOAD", TableInfo.Column("PAYLOAD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        val _foreignKeysGoal: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesGoal: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoGoal: TableInfo = TableInfo("Goal", _columnsGoal, _foreignKeysGoal, _indicesGoal)
                        val _existingGoal: TableInfo = read(db, "Goal")
                        if (!_infoGoal.equals(_existingGoal)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "Goal(com.valranix.appconnect.sdk.db.GoalEntity).\n" +
                                    " Expected:\n" + _infoGoal + "\n" +
                                    " Found:\n" + _existingGoal,
                            )
                        }
                        // Inbox has the widest description, eight columns, matching the capacity
                        // of 8; every column except the id is nullable.
                        val _columnsInbox: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
                        _columnsInbox.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsInbox.put("INBOX_ID", TableInfo.Column("INBOX_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsInbox.put("TYPE", TableInfo.Column("TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsInbox.put("RECEIVED_DATE", TableInfo.Column("RECEIVED_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsInbox.put("EXPIRATION_DATE", TableInfo.Column("EXPIRATION_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsInbox.put("CUSTOMER_ID", TableInfo.Column("CUSTOMER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsInbox.put("PAYLOAD", TableInfo.Column("PAYLOAD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsInbox.put("STATUS", TableInfo.Column("STATUS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        val _foreignKeysInbox: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesInbox: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoInbox: TableInfo = TableInfo("Inbox", _columnsInbox, _foreignKeysInbox, _indicesInbox)
                        val _existingInbox: TableInfo = read(db, "Inbox")
                        if (!_infoInbox.equals(_existingInbox)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "Inbox(com.valranix.appconnect.sdk.db.InboxEntity).\n" +
                                    " Expected:\n" + _infoInbox + "\n" +
                                    " Found:\n" + _existingInbox,
                            )
                        }
                        // Here the primary key is the text column `key`, with position 1 and
                        // notNull true to mirror TEXT NOT NULL; a file where `key` was created
                        // nullable would fail this check even with identical names.
                        val _columnsKeyValue: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
                        _columnsKeyValue.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsKeyValue.put("string_value", TableInfo.Column("string_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsKeyValue.put("integer_value", TableInfo.Column("integer_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsKeyValue.put("long_value", TableInfo.Column("long_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsKeyValue.put("float_value", TableInfo.Column("float_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsKeyValue.put("boolean_value", TableInfo.Column("boolean_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        val _foreignKeysKeyValue: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesKeyValue: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoKeyValue: TableInfo = TableInfo("KeyValue", _columnsKeyValue, _foreignKeysKeyValue, _indicesKeyValue)
                        val _existingKeyValue: TableInfo = read(db, "KeyValue")
                        if (!_infoKeyValue.equals(_existingKeyValue)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "KeyValue(com.valranix.appconnect.sdk.db.KeyValueEntity).\n" +
                                    " Expected:\n" + _infoKeyValue + "\n" +
                                    " Found:\n" + _existingKeyValue,
                            )
                        }
                        // Seven columns; GLOBAL_CAPPING_EXCLUDED is the only one besides
                        // KeyValue's key that is marked notNull.
                        val _columnsDisplayedInAppRecord: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
                        _columnsDisplayedInAppRecord.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsDisplayedInAppRecord.put("INAPP_ID", TableInfo.Column("INAPP_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsDisplayedInAppRecord.put("DISPLAY_DATE", TableInfo.Column("DISPLAY_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsDisplayedInAppRecord.put("DEVICE_ID", TableInfo.Column("DEVICE_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsDisplayedInAppRecord.put("CUSTOMER_ID", TableInfo.Column("CUSTOMER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsDisplayedInAppRecord.put("SESSION_ID", TableInfo.Column("SESSION_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        _columnsDisplayedInAppRecord.put("GLOBAL_CAPPING_EXCLUDED", TableInfo.Column("GLOBAL_CAPPING_EXCLUDED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                        val _foreignKeysDisplayedInAppRecord: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesDisplayedInAppRecord: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoDisplayedInAppRecord: TableInfo = TableInfo("DisplayedInAppRecord", _columnsDisplayedInAppRecord, _foreignKeysDisplayedInAppRecord, _indicesDisplayedInAppRecord)
                        val _existingDisplayedInAppRecord: TableInfo = read(db, "DisplayedInAppRecord")
                        // Example: if an older file's DisplayedInAppRecord lacks SESSION_ID,
                        // read() returns six columns against the seven expected, equals fails
                        // here, and the message shows seven expected and six found.
                        if (!_infoDisplayedInAppRecord.equals(_existingDisplayedInAppRecord)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "DisplayedInAppRecord(com.valranix.appconnect.sdk.db.InAppEntity).\n" +
                                    " Expected:\n" + _infoDisplayedInAppRecord + "\n" +
                                    " Found:\n" + _existingDisplayedInAppRecord,
                            )
                        }
                        // Reached only when all ten tables matched; a null message marks success.
                        return RoomOpenHelper.ValidationResult(true, null)
                    }
                },
                "d731b16e4de58e23b8645d592cf7649e",
                "bea0bce370a231dfd3efbdcdb2cf948c",
            )
        // The helper is configured with the database name from the builder config and with the
        // callback above, so creation, migration and validation all go through the delegate.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(
                    _openCallback,
                ).build()
        // The factory from the builder config picks the concrete SQLite binding; the helper it
        // returns is what Room opens readable and writable connections through.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * No FTS shadow tables and no views exist, so both maps are empty. The ten names must match
     * the created tables, because the tracker watches only these, and observers that ask for a
     * table not listed here are rejected.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> =
            HashMap<String, String>(
                0,
            )
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "ActionBasedJobInfo",
            "ActionBasedMessage",
            "ActionBasedDisplayInfo",
            "APMRecord",
            "Events",
            "Crash",
            "Goal",
            "Inbox",
            "KeyValue",
            "DisplayedInAppRecord",
        )
    }

    /**
     * Deletes every row but keeps the tables and schema. assertNotMainThread throws on the main
     * thread, unless the builder allowed main-thread queries.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // All ten deletes share one transaction, so a failure part way through rolls them all
            // back and leaves every table as it was.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `ActionBasedJobInfo`")
            _db.execSQL("DELETE FROM `ActionBasedMessage`")
            _db.execSQL("DELETE FROM `ActionBasedDisplayInfo`")
            _db.execSQL("DELETE FROM `APMRecord`")
            _db.execSQL("DELETE FROM `Events`")
            _db.execSQL("DELETE FROM `Crash`")
            _db.execSQL("DELETE FROM `Goal`")
            _db.execSQL("DELETE FROM `Inbox`")
            _db.execSQL("DELETE FROM `KeyValue`")
            _db.execSQL("DELETE FROM `DisplayedInAppRecord`")
            // Marking success only after the last delete means endTransaction commits only if
            // every statement above ran.
            super.setTransactionSuccessful()
        } finally {
            // endTransaction runs in finally, so the transaction is always closed, committing or
            // rolling back, even when a delete throws.
            super.endTransaction()
            // A FULL checkpoint copies write-ahead-log pages into the main file before VACUUM
            // rebuilds it to release freed pages. SQLite refuses VACUUM inside a transaction, so
            // it is skipped while an outer transaction is still open. DELETE does not reset
            // AUTOINCREMENT counters, so new rows keep numbering after the old ids.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation needs, eleven entries in
     * all; Room uses this map to check that every required converter was supplied to the builder.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(ActionBasedJobInfoRoomDao::class.java, ActionBasedJobInfoRoomDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ActionBasedMessageRoomDao::class.java, ActionBasedMessageRoomDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ActionBasedDisplayInfoRoomDao::class.java, ActionBasedDisplayInfoRoomDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(APMRecordRoomDao::class.java, APMRecordRoomDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(EventRoomDao::class.java, EventRoomDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CrashRoomDao::class.java, CrashRoomDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(GoalRoomDao::class.java, GoalRoomDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(InboxRoomDao::class.java, InboxRoomDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DisplayedInAppRoomDao::class.java, DisplayedInAppRoomDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(KeyValueRoomDao::class.java, KeyValueRoomDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(EncryptionDao::class.java, EncryptionDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are needed, so an empty set is returned.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * No auto-migrations are declared, so every version change must be covered by migrations given
     * to the builder or by destructive fallback.
     */
    public override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = Arrays.asList()
        return _autoMigrations
    }

    /**
     * Double-checked lazy creation: the fast path returns the cached instance without locking;
     * otherwise the lock is taken and the field checked again, so threads that race still create
     * only one instance, and every later call returns that same object.
     */
    override fun actionBasedJobInfoRoomDao(): ActionBasedJobInfoRoomDao {
        if (_actionBasedJobInfoRoomDao != null) {
            return _actionBasedJobInfoRoomDao!!
        } else {
            // Locking on this database shares one monitor with all the other accessors, so first
            // calls to different DAOs briefly wait on each other.
            synchronized(this) {
                if (_actionBasedJobInfoRoomDao == null) {
                    _actionBasedJobInfoRoomDao = ActionBasedJobInfoRoomDao_Impl(this)
                }
                // The `!!` cannot fail here because the field was set, if needed, just above while
                // the lock was held.
                return _actionBasedJobInfoRoomDao!!
            }
        }
    }

    override fun actionBasedMessageRoomDao(): ActionBasedMessageRoomDao {
        if (_actionBasedMessageRoomDao != null) {
            return _actionBasedMessageRoomDao!!
        } else {
            synchronized(this) {
                if (_actionBasedMessageRoomDao == null) {
                    _actionBasedMessageRoomDao = ActionBasedMessageRoomDao_Impl(this)
                }
                return _actionBasedMessageRoomDao!!
            }
        }
    }

    override fun actionBasedDisplayInfoRoomDao(): ActionBasedDisplayInfoRoomDao {
        if (_actionBasedDisplayInfoRoomDao != null) {
            return _actionBasedDisplayInfoRoomDao!!
        } else {
            synchronized(this) {
                if (_actionBasedDisplayInfoRoomDao == null) {
                    _actionBasedDisplayInfoRoomDao = ActionBasedDisplayInfoRoomDao_Impl(this)
                }
                return _actionBasedDisplayInfoRoomDao!!
            }
        }
    }

    override fun apmRecordRoomDao(): APMRecordRoomDao {
        if (_aPMRecordRoomDao != null) {
            return _aPMRecordRoomDao!!
        } else {
            synchronized(this) {
                if (_aPMRecordRoomDao == null) {
                    _aPMRecordRoomDao = APMRecordRoomDao_Impl(this)
                }
                return _aPMRecordRoomDao!!
            }
        }
    }

    /**
     * Same pattern as above; the Events table has the same shape as APMRecord and Crash, but it is
     * reached through its own DAO.
     */
    override fun eventRoomDao(): EventRoomDao {
        if (_eventRoomDao != null) {
            return _eventRoomDao!!
        } else {
            synchronized(this) {
                if (_eventRoomDao == null) {
                    _eventRoomDao = EventRoomDao_Impl(this)
                }
                return _eventRoomDao!!
            }
        }
    }

    override fun crashRoomDao(): CrashRoomDao {
        if (_crashRoomDao != null) {
            return _crashRoomDao!!
        } else {
            synchronized(this) {
                if (_crashRoomDao == null) {
                    _crashRoomDao = CrashRoomDao_Impl(this)
                }
                return _crashRoomDao!!
            }
        }
    }

    override fun goalRoomDao(): GoalRoomDao {
        if (_goalRoomDao != null) {
            return _goalRoomDao!!
        } else {
            synchronized(this) {
                if (_goalRoomDao == null) {
                    _goalRoomDao = GoalRoomDao_Impl(this)
                }
                return _goalRoomDao!!
            }
        }
    }

    override fun inboxRoomDao(): InboxRoomDao {
        if (_inboxRoomDao != null) {
            return _inboxRoomDao!!
        } else {
            synchronized(this) {
                if (_inboxRoomDao == null) {
                    _inboxRoomDao = InboxRoomDao_Impl(this)
                }
                return _inboxRoomDao!!
            }
        }
    }

    override fun inAppRoomDao(): DisplayedInAppRoomDao {
        if (_inAppRoomDao != null) {
            return _inAppRoomDao!!
        } else {
            synchronized(this) {
                if (_inAppRoomDao == null) {
                    _inAppRoomDao = DisplayedInAppRoomDao_Impl(this)
                }
                return _inAppRoomDao!!
            }
        }
    }

    /**
     * Returns the KeyValue DAO under the name customerRoomDao, which is the name the base class
     * declares and callers use.
     */
    override fun customerRoomDao(): KeyValueRoomDao {
        if (_keyValueRoomDao != null) {
            return _keyValueRoomDao!!
        } else {
            synchronized(this) {
                if (_keyValueRoomDao == null) {
                    _keyValueRoomDao = KeyValueRoomDao_Impl(this)
                }
                return _keyValueRoomDao!!
            }
        }
    }

    /**
     * Built like the others, with this database as the only constructor argument; its converters
     * are registered under EncryptionDao in getRequiredTypeConverters.
     */
    override fun encryptionRoomDao(): EncryptionDao {
        if (_encryptionRoomDao != null) {
            return _encryptionRoomDao!!
        } else {
            synchronized(this) {
                if (_encryptionRoomDao == null) {
                    _encryptionRoomDao = EncryptionDao_Impl(this)
                }
                return _encryptionRoomDao!!
            }
        }
    }
}
