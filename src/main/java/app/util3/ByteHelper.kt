package app.util3

// kotlin.ByteArray, not the payment buffer app.util3.ByteArray of this package.
import kotlin.ByteArray


import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import android.net.Uri
import android.provider.Settings


import com.sylatix.mpsdk.implementation.SharedUtils
import com.pelvinex.mpsdk.mcbp.componentinterface.database.exception.LdeUncheckedException

import app.bootstrap.AppBootstrap
import cache.FileCache
import cachekey.CacheKey
import model.ChannelType
import app.network.ResultChecker
import config.ConfigReader
import model2.DatabaseHelper
import util.date.HexCodec
import app.instance.AppInstanceCache
import logging.LogFileStore
import logging.Logger2
import app.database.DatabaseMigration
import playservices.ServicesAvailability
import playservices.ServicesVersion
import model3.SecureRecord
import app.network.call.RequestCallAdapter
import services.ServicesUtil
import storage.StorageManager

import io.codevo.wallet.common.util.ToastUtils
import io.codevo.wallet.model.home.MapProvider



import java.io.File
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.util.Locale

class ByteHelper : ResultChecker, DatabaseMigration, FileCache {

    constructor(storageManager: StorageManager) {
        // Only this constructor initializes the StorageManager. The no-argument constructor does
        // nothing.
        storageManager.initialize()
    }

    constructor()

    companion object {

        /**
         * Converts the given byte array to hex character string
         *
         * @param value  array of byte
         * @return        the hex string
         */
        @JvmStatic
        fun toHexString(value: ByteArray?): String {
            // The output is always upper case.
            return HexCodec.encode(value).uppercase(Locale.getDefault())
        }

        @JvmStatic
        fun logError(tag: String?, text: String?) {
            Logger2.log(6, tag, text)
            // Unlike logWarn, this does not check LogQueueConfig.enabled.
            if (AppBootstrap.counter == 0) {
                SharedUtils.logError(tag, text)
            }
        }
        @JvmStatic
        fun logErrorToFile(tag: String?, text: String?) {
            Logger2.log(6, tag, text)
            // The file append happens whatever the value of AppBootstrap.counter.
            LogFileStore.append(tag, LogFileStore.format(tag, text))
            if (AppBootstrap.counter == 0) {
                SharedUtils.logError(tag, text)
            }
        }
        /**
         * String to UTF8 byte array
         *
         * @param stringToConvert string to convert
         * @return UTF8 byte array, or null
         */
        @JvmStatic
        fun toUtf8Bytes(stringToConvert: String?): ByteArray? {
            return try {
                // A null input returns null, not an empty array.
                stringToConvert?.toByteArray(StandardCharsets.UTF_8)
            } catch (e: UnsupportedEncodingException) {
                throw IllegalStateException("UTF-8: $e")
            }
        }
        @JvmStatic
        fun getMapServiceType(context: Context?): MapProvider {
            // Only status 0 selects GOOGLE_SERVICES. Every other status falls back to
            // HUAWEI_SERVICES.
            return if (ServicesAvailability.instance.getStatus(ServicesVersion.versionCode, context) != 0) {
                MapProvider.HUAWEI_SERVICES
            } else {
                MapProvider.GOOGLE_SERVICES
            }
        }

        @JvmStatic
        fun logInfo(tag: String?, text: String?) {
            Logger2.log(4, tag, text)
            if (AppBootstrap.counter == 0) {
                SharedUtils.logInfo(tag, text)
            }
        }
        @JvmStatic
        fun openAppStore(context: Context?, packageName: String?) {
            if (context == null) return
            var marketUri = Uri.parse("market://details?id=$packageName")
            var webUri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            // Without Google services, both the store scheme and the web fallback change. The web
            // link is built from client/app_id.
            if (!ServicesUtil.isGoogleServicesAvailable(context)) {
                //If Apps does not have Google Play Services
                val appId: String? =
                    (AppInstanceCache.getInstance(context) as ConfigReader).getString("client/app_id", null)
                marketUri = Uri.parse("appmarket://details?id=$packageName")
                webUri =
                    Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C$appId")
            }
            try {
                // The store app is tried first, and the web page opens only when no activity
                // handles the store URI.
                context.startActivity(Intent(Intent.ACTION_VIEW, marketUri))
            } catch (e: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, webUri))
            }
        }

        @JvmStatic
        fun openAppSettings(context: Context?) {
            if (context == null) return
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                    "package", context.packageName, null
                )
            )
            // NEW_TASK allows starting from a non-Activity context such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivitySafely(context: Context?, intent: Intent) {
            if (context == null) return
            // The intent is started only if some activity resolves it. Otherwise a toast is shown
            // and nothing is launched.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                return
            }
            ToastUtils.makeToast(context, "İşlem için kullanılabilecek uygulama bulunamadı.").show()
        }

    }


    override fun isReady() = false


    override fun getFile(key: CacheKey): File? = null


    override fun onLoad(key: CacheKey, adapter: RequestCallAdapter) {
    }

    override fun migrate(database: SQLiteDatabase, context: Context, helper: DatabaseHelper) {
        val records: MutableList<SecureRecord> = mutableListOf()
        val cursor = database.rawQuery(
            "SELECT card_id, time_stamp, trans_log FROM card_transaction_list",
            null
        )
        if (cursor.moveToFirst()) {
            do {
                val blob = cursor.getBlob(cursor.getColumnIndex("trans_log"))
                val txLogDate = cursor.getString(cursor.getColumnIndex("time_stamp"))
                // Old trans_log layout by byte offset: 0–16 card id, 17–20 seed, 21–22 version, 23
                // locked, 24–31 mac, 32 archived, 33 expanded, 34–36 categories, 37–42 and 43–44
                // the two trailing fields. A blob shorter than 45 bytes makes copyOfRange throw,
                // which ends the migration before the table is dropped.
                val txCardId = toHexString(blob.copyOfRange(0, 17))
                val txLogSeed = blob.copyOfRange(17, 21)
                val txLogVersion = blob.copyOfRange(21, 23)
                val txLocked = blob[23]
                val txLogMac = blob.copyOfRange(24, 32)
                val txArchived = blob[32].toUInt() == 1u
                val txExpanded = blob[33].toUInt() == 1u
                val txLogCategories = blob.copyOfRange(34, 37)
                val txLogDateRaw = blob.copyOfRange(37, 43)
                val txLogTransactionDate = blob.copyOfRange(43, 45)
                // In the new record, mac gets bytes 37–42 and salt gets bytes 43–44.
                val record = SecureRecord(
                    recordId = txCardId,
                    seed = txLogSeed,
                    version = txLogVersion,
                    locked = txLocked,
                    archived = txArchived,
                    expanded = txExpanded,
                    categories = txLogCategories,
                    mac = txLogDateRaw,
                    salt = txLogTransactionDate,
                    date = txLogDate
                )
                records.add(record)
            } while (cursor.moveToNext())
            // Every row is read into memory and the cursor is closed before the table is dropped.
            // After executeUpdateSql the old rows exist only in this list.
            cursor.close()
            println("Update transaction log table")
            executeUpdateSql(database)
            for (record in records) {
                val statement: SQLiteStatement = database
                    .compileStatement("INSERT INTO card_transaction_list ( card_id , time_stamp , tx_atc , tx_date , transaction_id , trans_log )  VALUES (?,?,?,?,?,?);")
                val logToByteArray = updateTxLog(record)
                // version and categories leave the blob here and are stored as hex text in tx_atc
                // and tx_date. transaction_id starts as an empty blob.
                statement.bindString(1, record.recordId)
                statement.bindString(2, record.date)
                statement.bindString(3, toHexString(record.version))
                statement.bindString(4, toHexString(record.categories))
                statement.bindBlob(5, ByteArray(0))
                statement.bindBlob(6, logToByteArray)
                val rowId: Long = statement.executeInsert()
                statement.clearBindings()
                // When this throws, the table has already been recreated and earlier records are
                // already inserted. Whether they roll back depends on a transaction opened by the
                // caller.
                if (rowId == -1L) {
                    throw LdeUncheckedException("Unable to update the database")
                }
            }

        } else {
            // An empty table is still dropped and recreated, so the new layout is always present
            // afterwards.
            cursor.close()
            println("Update transaction log table while empty")
            executeUpdateSql(database)
        }
    }

    /**
     * Serializes the record into the byte layout stored in the trans_log column.
     *
     * @param txLog record to be serialized
     * @return the serialized bytes
     */
    private fun updateTxLog(txLog: SecureRecord): ByteArray {
        // New layout: card id bytes, then seed (4), locked (1), archived (1), expanded (1), mac
        // (6) and salt (2). With default values the part after the card id is 4+1+1+1+6+2 = 15
        // bytes. Non-null seed, mac and salt are copied at their actual length, so the total is
        // not fixed.
        val txLogList: MutableList<ByteArray> = mutableListOf()
        val cardId = txLog.recordId ?: ""
        // An empty id or a bare "0x" gives no card id bytes. A leading "0x" is stripped before
        // decoding.
        val decodeCardId =  if (cardId.isEmpty() || cardId == "0x")
            ByteArray(0) else {
                if (cardId.startsWith("0x"))
                    HexCodec.decode(cardId.substring(2)) else HexCodec.decode(cardId)
            }
        txLogList += decodeCardId
        val txLogSeed: ByteArray = txLog.seed ?: ByteArray(4)
        txLogList += txLogSeed
        val txLocked: ByteArray = byteArrayOf(txLog.locked)
        txLogList += txLocked
        val txArchived: ByteArray = if (txLog.archived) byteArrayOf(1) else byteArrayOf(0)
        txLogList += txArchived
        val txExpanded: ByteArray = if (txLog.expanded) byteArrayOf(1) else byteArrayOf(0)
        txLogList += txExpanded
        val txLogMac: ByteArray = txLog.mac ?: ByteArray(6)
        txLogList += txLogMac
        val txLogSalt: ByteArray = txLog.salt ?: ByteArray(2)
        txLogList += txLogSalt
        // The size is summed first so the result can be allocated once and filled in list order.
        val txLogSize = txLogList.sumOf { it.size }
        val bytes = ByteArray(txLogSize)
        var indexNbr = 0
        for (byte in txLogList) {
            System.arraycopy(byte, 0, bytes, indexNbr, byte.size)
            indexNbr += byte.size
        }
        return bytes
    }
    /**
     * Drops the transaction log table and creates it again with the new layout.
     */
    private fun executeUpdateSql(database: SQLiteDatabase) {
        // This deletes all existing rows. migrate calls it only after the records have been read
        // out.
        database.execSQL("DROP TABLE IF EXISTS card_transaction_list")
        database.execSQL("CREATE TABLE card_transaction_list (card_id TEXT NOT NULL, time_stamp INTEGER  PRIMARY KEY NOT NULL, tx_atc TEXT NOT NULL, tx_date TEXT NOT NULL, transaction_id BLOB, trans_log BLOB NOT NULL  ); ")
    }

    override fun accept(channel: ChannelType) = false
}
