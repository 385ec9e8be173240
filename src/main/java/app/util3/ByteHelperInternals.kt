package app.util3

// kotlin.ByteArray, not the payment buffer app.util3.ByteArray of this package.
import kotlin.ByteArray

import preconditions.Preconditions
import android.graphics.Bitmap
import android.os.RemoteException
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.model.RuntimeRemoteException
import appcontext.AppContextHolder
import attributes.AttributeGroup
import attributes.CompositeAttributeGroup
import builtins.BuiltinNames
import descriptor.ClassDescriptor
import descriptor.TypeParameter
import descriptorchecks.DescriptorChecks
import descriptorutils.DescriptorUtils
import imageloader.ImageLoader
import imageloader.RequestManager
import imagemanager.RequestRetriever
import notification.image.ImageRequestManager
import imageutil.ThreadUtil
import logqueue.LogEntry
import logqueue.LogQueue
import logqueue.LogQueueConfig
import mapmodel.BitmapDescriptor
import maps.BitmapDescriptorFactory2
import names.Name
import reflection.PropertyReference
import rendering.RenderingKeywords
import storage.LazyValue
import belvotix.AbbreviatedType
import belvotix.CryptoSession
import belvotix.IntersectionConstructor
import belvotix.LocalStorage
import belvotix.SimpleType
import belvotix.TypeChecks
import belvotix.UnwrappedType
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.text.SimpleDateFormat
import java.util.Date
import com.sylatix.mpsdk.implementation.SharedUtils
import app.bootstrap.AppBootstrap
import logging.LogFileStore
import logging.Logger2
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.util.Locale
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import com.pelvinex.mpsdk.mcbp.componentinterface.database.exception.LdeUncheckedException
import cache.FileCache
import cachekey.CacheKey
import model.ChannelType
import app.network.ResultChecker
import model2.DatabaseHelper
import app.database.DatabaseMigration
import model3.SecureRecord
import app.network.call.RequestCallAdapter
import storage.StorageManager
import java.io.File

/**
 * Members of ByteHelper that are copied library internals (Glide request managers, Play services map
 * descriptors, HMS logging, kotlin-reflect type utilities, flow bindings) and that no caller of the
 * app uses; moved here verbatim. This file stays out of the build.
 */
object ByteHelperInternals {

        @JvmField
        var bitmapDescriptorFactory: BitmapDescriptorFactory2? = null

        /**
         * Emits the text of [text] whenever it changes.
         */
        @JvmStatic
        fun textChanges(
            text: EditText
        ): Flow<CharSequence> = callbackFlow {
            // Only onTextChanged emits. The current text is not sent when collection starts.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // s is sent as passed, not copied. If the buffer is full, trySend fails and
                    // the change is dropped.
                    trySend(s)
                }

                override fun afterTextChanged(s: Editable) {}
            }
            text.addTextChangedListener(watcher)
            // awaitClose keeps the flow open until the collector cancels, then removes the
            // watcher. callbackFlow fails if its block returns without it.
            awaitClose { text.removeTextChangedListener(watcher) }
        }

        @JvmStatic
        fun logWarn(logTag: String?, text: String?) {
            Logger2.log(5, logTag, text)
            // Entries are queued only while AppBootstrap.counter is 0 and LogQueueConfig is
            // enabled. Logger2 receives every message either way.
            if (AppBootstrap.counter == 0 && LogQueueConfig.enabled) {
                val myPid = android.os.Process.myPid()
                val myTid = android.os.Process.myTid()
                val queue = LogQueue.instance
                val entry = LogEntry("W", SharedUtils.threadTag(myPid, myTid, logTag), text)
                queue.entries.offer(entry)
            }
        }

        @JvmStatic
        fun getRequestManager(view: View): ImageRequestManager {
            val retriever = ImageLoader.getRetriever(view.context)
            val requestManager: RequestManager
            // Off the main thread, the manager is tied to the application context, not to a view
            // or fragment lifecycle.
            if (ThreadUtil.isOnBackgroundThread()) {
                requestManager = retriever.forContext(view.context.applicationContext)
            } else {
                AppContextHolder.checkNotNull(
                    view.context,
                    "Unable to obtain a request manager for a view without a Context"
                )
                val activity = RequestRetriever.findActivity(view.context)
                if (activity != null) {
                    if (activity is FragmentActivity) {
                        // The view-to-fragment map belongs to the retriever and is shared between
                        // calls. It is cleared before it is filled and again after the walk, so no
                        // views or fragments are kept between calls.
                        val supportFragments = retriever.viewToSupportFragment
                        supportFragments.clear()
                        RequestRetriever.findAllSupportFragmentsWithViews(
                            activity.supportFragmentManager.fragments,
                            supportFragments
                        )
                        val content = activity.findViewById<View>(android.R.id.content)
                        var current = view
                        var fragment: Fragment? = null
                        // The walk goes up from the view to the activity content view and stops at
                        // the first fragment root. It also stops when a parent is not a View,
                        // which happens for a detached view. Reaching content without a match
                        // falls back to the activity.
                        while (current != content) {
                            fragment = supportFragments.getOrDefault(current, null)
                            if (fragment != null || current.parent !is View) {
                                break
                            }
                            current = current.parent as View
                        }
                        supportFragments.clear()
                        requestManager = if (fragment != null) {
                            retriever.forFragment(fragment)
                        } else {
                            retriever.forActivity(activity)
                        }
                    } else {
                        val fragments = retriever.viewToFragment
                        fragments.clear()
                        retriever.findAllFragmentsWithViews(activity.fragmentManager, fragments)
                        val content = activity.findViewById<View>(android.R.id.content)
                        var current = view
                        var fragment: android.app.Fragment? = null
                        while (current != content) {
                            fragment = fragments.getOrDefault(current, null)
                            if (fragment != null || current.parent !is View) {
                                break
                            }
                            current = current.parent as View
                        }
                        fragments.clear()
                        if (fragment == null) {
                            requestManager = retriever.forActivity(activity)
                        } else {
                            if (fragment.activity == null) {
                                throw IllegalArgumentException("You cannot start a load on a fragment before it is attached")
                            }
                            if (!ThreadUtil.isOnBackgroundThread()) {
                                val childFragmentManager = fragment.childFragmentManager
                                val fragmentActivity = fragment.activity
                                val managerFragment = retriever.getRequestManagerFragment(
                                    childFragmentManager,
                                    fragment,
                                    fragment.isVisible
                                )
                                // The manager is cached on the manager fragment, so repeated calls
                                // for the same fragment reuse it.
                                var manager = managerFragment.requestManager
                                if (manager == null) {
                                    val loader = ImageLoader.get(fragmentActivity)
                                    val lifecycle = managerFragment.lifecycle
                                    val treeNode = managerFragment.treeNode
                                    manager = retriever.factory.build(loader, lifecycle, treeNode, fragmentActivity)
                                    managerFragment.requestManager = manager
                                }
                                requestManager = manager
                            } else {
                                requestManager = retriever.forContext(fragment.activity.applicationContext)
                            }
                        }
                    }
                } else {
                    // A context with no activity behind it gets the application-scoped manager.
                    requestManager = retriever.forContext(view.context.applicationContext)
                }
            }
            return requestManager as ImageRequestManager
        }

        @JvmStatic
        fun withAbbreviation(outer: SimpleType, abbreviatedType: SimpleType): SimpleType {
            // Error types are returned as they are and are never wrapped in an AbbreviatedType.
            if (AppBootstrap.isError(outer)) {
                return outer
            } else {
                return AbbreviatedType(outer, abbreviatedType)
            }
        }
        /**
         * Clear contents of a byte array for security reasons.
         *
         * @param byteArray the byte array
         */
        @JvmStatic
        fun clearBytes(byteArray: ByteArray?) {
            // A null array is ignored. The array is zeroed in place, so every holder of this
            // reference sees zeros.
            if (byteArray != null) {
                for (index in byteArray.indices) {
                    byteArray[index] = 0
                }
            }
        }
        @JvmStatic
        fun combine(first: AttributeGroup, second: AttributeGroup): AttributeGroup {
            // When one side is empty, the other is returned as it is, with no composite wrapper.
            if (first.isEmpty()) return second
            if (second.isEmpty()) return first
            return CompositeAttributeGroup(first, second)
        }
        @JvmStatic
        fun logActivityRecognition(activityList: ArrayList<String?>) {
            val logString = StringBuffer()
            if (activityList.isEmpty()) {
                // An empty list logs "|\r\n", while the file line becomes the timestamp followed
                // by "|ActivityRecognitionClientImpl\r\n".
                logString.append("|\r\n")
            } else {
                for (i in activityList.indices) {
                    if (i != activityList.size - 1) {
                        logString.append("|").append(activityList[i])
                    } else {
                        logString.append("\r\n")
                    }
                }
            }
            Logger2.log(6, "ActivityRecognitionClientImpl", logString.toString())
            val dateFormat = "yyyy-MM-dd HH:mm:ss.SSS"
            // A new formatter is created on each call, so threads share no SimpleDateFormat state.
            val simpleDateFormat = SimpleDateFormat(dateFormat)
            val currentTime = Date()
            val time = simpleDateFormat.format(currentTime)
            var bytes = ByteArray(0)
            try {

                // 在头末尾追加换行符
                val line =
                    if (activityList.isEmpty()) "$time|ActivityRecognitionClientImpl\r\n" else {
                        val sb2 = StringBuffer(time)
                        var i = 0
                        while (i < activityList.size) {
                            if (i != activityList.size - 1) {
                                sb2.append("|").append(activityList[i])
                            } else {
                                sb2.append('\r').append('\n')
                            }
                            i++
                        }
                        sb2.toString()
                    }
                bytes = line.toByteArray(StandardCharsets.UTF_8)
            } catch (e: UnsupportedEncodingException) {
                logWarn("LogCache", "putStr() UnsupportedEncodingException")
            }
            LogFileStore.append("ActivityRecognitionClientImpl", bytes)
        }
        /**
         *
         * Convert [Bitmap] to [BitmapDescriptor] which is used to construct [Marker]
         * objects.
         *
         * NOTE: The resulting [BitmapDescriptor] is intended for use as an icon in a
         * [Marker] to represent a fixed geographical location. Bitmap descriptors
         * created from assets cannot be used to create an arbitrary view to be
         * included in an info window for the corresponding [Marker].
         *
         * @param image a bitmap image to use in a marker icon.
         * @return a [BitmapDescriptor] to be set as the icon of a [Marker].
         */
        @JvmStatic
        fun toBitmapDescriptor(image: Bitmap?): BitmapDescriptor {
            // Both the image and bitmapDescriptorFactory must be non-null. The factory has to be
            // assigned before the first call.
            Preconditions.checkNotNull(image, "image must not be null")
            try {
                val factory = bitmapDescriptorFactory
                Preconditions.checkNotNull(
                    factory,
                    "IBitmapDescriptorFactory is not initialized"
                )
                val wrapper = factory!!.fromBitmap(image)
                return BitmapDescriptor(wrapper)
            } catch (e: RemoteException) {
                // The checked RemoteException is rethrown unchecked, so callers do not have to
                // declare it.
                throw RuntimeRemoteException(e)
            }

        }
        @JvmStatic
        fun invoke(
            value: LazyValue,
            p: PropertyReference
        ): Any? {
            // p is not read, so the result depends only on value.
            return value.invoke()
        }
        /**
         * Converts the given hex character string to byte array
         *
         * @param hexString hex character string
         * @return          the byte array, or an empty array
         */
        @JvmStatic
        fun hexToBytes(hexString: String?): ByteArray {

            // null and "" both give an empty array, never null.
            if (TextUtils.isEmpty(hexString)) {
                return ByteArray(0)
            }

            val hexReturn = hexString!!.uppercase(Locale.ENGLISH)
            // An odd length drops the last character, so "ABC" gives one byte.
            val byteReturn = ByteArray(hexReturn.length / 2)

            try {
                val tmp = hexReturn.toByteArray(StandardCharsets.UTF_8)

                // Each pair becomes high nibble shl 4 xor low nibble. "A5" gives 0xA0 xor 0x05 =
                // 0xA5, which is -91 as a signed byte.
                for (i in byteReturn.indices) {
                    val byteFromHex1 = (java.lang.Byte.decode(
                        "0x" + String(byteArrayOf(tmp[2 * i]), StandardCharsets.UTF_8)
                    ).toInt() shl 4).toByte()
                    val byteFromHex2 =
                        (byteFromHex1.toInt() xor java.lang.Byte.decode(
                            "0x" + String(byteArrayOf(tmp[2 * i + 1]), StandardCharsets.UTF_8)
                        ).toInt()).toByte()
                    // If a character fails to decode, the error is logged and the partly filled
                    // array is returned. Bytes not yet written stay 0, and no exception reaches
                    // the caller.
                    byteReturn[i] = byteFromHex2
                }
            } catch (ex: UnsupportedEncodingException) {
                Log.e(
                    "HexUtil",
                    "hex string 2 byte UnsupportedEncodingException or NumberFormatException : " + ex.message
                )
            } catch (ex: NumberFormatException) {
                Log.e(
                    "HexUtil",
                    "hex string 2 byte UnsupportedEncodingException or NumberFormatException : " + ex.message
                )
            } catch (ex: Exception) {
                Log.e("HexUtil", "byte array 2 hex string exception : " + ex.message)
            }

            return byteReturn
        }

        @JvmStatic
        fun logInfoToFile(tag: String?, text: String?) {
            Logger2.log(4, tag, text)
            LogFileStore.append(tag, LogFileStore.format(tag, text))
            if (AppBootstrap.counter == 0) {
                SharedUtils.logInfo(tag, text)
            }
        }
        @JvmStatic
        fun withNullability(type: UnwrappedType, strict: Boolean): UnwrappedType {
            // If the factory gives no result, an intersection type is tried next, and a plain
            // non-nullable copy is the last fallback.
            var result: UnwrappedType? = LocalStorage.Factory.create(type, strict)
            if (result == null) {
                val intersected = intersectTypes(type)
                result = intersected ?: type.makeNullableAsSpecified(false)
            }
            return result
        }

        @JvmStatic
        fun intersectTypes(type: CryptoSession): SimpleType? {
            // A null return means "not an intersection" or "no supertype was nullable". In both
            // cases withNullability uses its own fallback.
            val intersection = type.typeConstructor() as? IntersectionConstructor ?: return null

            var changed = false
            val newSupertypes = intersection.supertypes.map { supertype: CryptoSession ->
                var converted: CryptoSession = supertype
                // This calls back into withNullability, so nested nullable supertypes are
                // converted recursively.
                if (TypeChecks.isNullable(supertype)) {
                    converted = withNullability(supertype.unwrap(), false)
                    changed = true
                }
                converted
            }
            val newIntersectionType =
                if (!changed) null else {
                    var alternative: CryptoSession? = intersection.alternative
                    if (alternative != null && TypeChecks.isNullable(alternative)) {
                        alternative = withNullability(alternative.unwrap(), false)
                    }
                    // LinkedHashSet keeps the supertype order and merges supertypes that became
                    // equal after conversion.
                    val created = IntersectionConstructor(LinkedHashSet(newSupertypes))
                    created.alternative = alternative
                    created
                }
            return newIntersectionType?.createType()
        }

        @JvmStatic
        fun renderName(name: Name): String {
            val identifier = name.asString()
            // A name is escaped if it is a keyword or contains anything other than letters, digits
            // and '_'. "fun" gives "`fun`", and "a-b" gives "`a-b`". An empty name passes the
            // check and is not escaped.
            val escape = identifier in RenderingKeywords.keywords ||
                !identifier.all { it == '_' || it.isLetterOrDigit() }
            return when {
                escape -> "`$identifier`" // escape the name
                else -> name.asString()
            }
        }
        /**
         * Renders the segments as a dot-separated qualified name.
         */
        @JvmStatic
        fun renderFqName(segments: List<Name>): String {
            return buildString {
                for (segment in segments) {
                    // The dot is added only when something is already written, so ["a", "fun"]
                    // gives "a.`fun`".
                    if (isNotEmpty()) append(".")
                    append(renderName(segment))
                }
            }
        }

        @JvmStatic
        fun isNothingType(type: CryptoSession): Boolean {
            val typeDesc = type.typeConstructor().descriptor()
            if (typeDesc == null || !DescriptorChecks.isInlineClass(typeDesc) ||
                DescriptorUtils.fqName(typeDesc as ClassDescriptor) == BuiltinNames.reservedName
            ) {
                val parameterDesc = type.typeConstructor().descriptor()
                val typeParameter = parameterDesc as? TypeParameter
                // Without an accepted class descriptor, the result is true only for a type
                // parameter whose upper bound passes this same check, applied recursively.
                if (typeParameter == null || !isNothingType(SharedUtils.upperBound(typeParameter))) return false
            }
            return true
        }

}

/**
 * The MCBP database-migration part of ByteHelper (the payment SDK's transaction-log migration and
 * file-cache hooks), which no caller of the app constructs; moved here verbatim. Stays out of the build.
 */
class ByteHelperMigration : ResultChecker, DatabaseMigration, FileCache {


    constructor(storageManager: StorageManager) {
        // Only this constructor initializes the StorageManager. The no-argument constructor does
        // nothing.
        storageManager.initialize()
    }

    constructor()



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
