/*
 * Migrates stored card profiles in an SQLite database to a new serialized form during a database
 * upgrade. upgrade reads every row of a query into memory. For each row it decrypts the blob with
 * a CardCipher key, rebuilds it as a profile object chosen by the mode's ordinal, and re-encodes
 * it through MessageEncoder. It then deletes all rows of a table and inserts the converted rows,
 * encrypted again through the same helper. Every SQL text and column name is produced by
 * decodeString, which works under a lock shared through DecodeState.
 */
package app.db.migrate;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.request.DatabaseHandle;
import com.sylatix.mpsdk.card.profile.SdkCoreDigitizedCardProfileImpl;
import com.sylatix.mpsdk.componentinterface.database.exception.InvalidInput;
import com.sylatix.mpsdk.componentinterface.database.exception.LdeUncheckedException;
import com.sylatix.mpsdk.implementation.x_2;
import com.sylatix.upgrade.profile.DigitizedCardProfile;
import encoder.MessageEncoder;
import records.TimedBlob;
import registration.CompleteRegistrationCallback;
import schema.CardType2;
import strings.DecodeState;
import wallet.callback.CallbackAdapter;

import java.security.GeneralSecurityException;

/**
 * Implements DatabaseUpgrade; the helper field is null until upgrade assigns it, so nothing else
 * here can encrypt or decrypt before that call.
 */
public final class ProfileMigrator implements DatabaseUpgrade {
    /**
     * Subtracted from every char that decodeString produces; the static initialiser sets it to 2
     * through initCharOffset before any decode can run.
     */
    public static int charOffset;
    /**
     * Static counters shared by every instance and rewritten with % 128 in most methods, with no
     * locking around the updates.
     */
    public static int lastSequence = 1;
    public static int sequence;
    /**
     * Built fresh by each upgrade call from the context, sdk and database handle, replacing any
     * earlier instance.
     */
    public CardCipher helper;
    /**
     * Its ordinal selects the conversion in upgrade: 0 uses encodeLegacyProfile, 1 uses
     * encodeProfile, and any other ordinal stores null data.
     */
    public final CardType2 mode;
    public final x_2 sdk;

    static {
        initCharOffset();
        Color.green(0);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getTapTimeout();
        View.MeasureSpec.getSize(0);
        View.getDefaultSize(0, 0);
        TextUtils.indexOf("", '0');
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getTapTimeout();
        android.os.Process.myTid();
        Color.rgb(0, 0, 0);
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionForChild(0, 0);
        Color.rgb(0, 0, 0);
        int i = lastSequence + 67;
        sequence = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores both arguments as given, without checking them for null.
     */
    public ProfileMigrator(CardType2 mode, x_2 sdk) {
        this.mode = mode;
        this.sdk = sdk;
    }

    public static void initCharOffset() {
        charOffset = 2;
    }

    // Decodes an obfuscated string: shifts each char, rotates by the given amount,
    // optionally reverses it, and stores the result in out[0].
    public static void decodeString(int length, int rotation, boolean reverse, int offset, String encoded, Object[] out) {
        // Only the first length chars of encoded are read.
        char[] source = encoded.toCharArray();
        String result;
        // DecodeState.index and DecodeState.shift are static and shared, so the lock keeps two
        // concurrent decodes from stepping on each other's position and shift.
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (true) {
                int position = DecodeState.index;
                if (position >= length) {
                    break;
                }
                // Each output char is the source char plus offset minus charOffset; for example,
                // 'a' (97) with offset 92 and charOffset 2 gives char 187.
                chars[position] = (char) ((char) (source[position] + offset) - charOffset);
                position++;
                DecodeState.index = position;
            }
            // Rotates left by rotation places, which must not exceed length or arraycopy throws;
            // with length 5 and shift 2, "abcde" becomes "cdeab", because the first two chars move
            // to the end and the rest move to the front.
            if (rotation > 0) {
                DecodeState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int shift = DecodeState.shift;
                System.arraycopy(copy, 0, chars, length - shift, shift);
                shift = DecodeState.shift;
                System.arraycopy(copy, shift, chars, 0, length - shift);
            }
            // Reversal runs after the rotation, so the "cdeab" example becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (true) {
                    int position = DecodeState.index;
                    if (position >= length) {
                        break;
                    }
                    reversed[position] = chars[length - position - 1];
                    position++;
                    DecodeState.index = position;
                }
                chars = reversed;
            }
            result = new String(chars);
        }
        // The result is published after the lock is released; callers read out[0] and cast it to
        // String.
        out[0] = result;
    }

    /**
     * Parses the raw bytes with DigitizedCardProfile.valueOf, attaches the profile as the payload
     * of a CompleteRegistrationCallback built with 9, and returns the bytes that MessageEncoder
     * produces for it.
     */
    public static byte[] encodeLegacyProfile(byte[] legacyProfile) {
        DigitizedCardProfile cardProfile = DigitizedCardProfile.valueOf(legacyProfile);
        CompleteRegistrationCallback callback = new CompleteRegistrationCallback(9);
        callback.payload = cardProfile;

        byte[] encoded = new MessageEncoder(callback).encode();
        lastSequence = (sequence + 109) % 128;
        return encoded;
    }

    /**
     * Same path as encodeLegacyProfile, except that the profile comes from
     * SdkCoreDigitizedCardProfileImpl.build and travels in a CallbackAdapter built with 11.
     */
    public static byte[] encodeProfile(byte[] data) {
        SdkCoreDigitizedCardProfileImpl cardProfile = SdkCoreDigitizedCardProfileImpl.build(data);
        CallbackAdapter callback = new CallbackAdapter(11);
        callback.payload = cardProfile;

        byte[] encoded = new MessageEncoder(callback).encode();
        int j = sequence + 27;
        lastSequence = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return encoded;
    }

    @Override
    public final void upgrade(SQLiteDatabase database, Context context, DatabaseHandle databaseHandle) {
        x_2 cardDataDelegate = this.sdk;
        // The helper must exist before the row loop, because decryption uses helper.getKey() and
        // reinsertion uses helper.encrypt.
        this.helper = new CardCipher(context, cardDataDelegate, databaseHandle);
        sequence = (lastSequence + 103) % 128;
        Object[] query = new Object[1];
        decodeString(ImageFormat.getBitsPerPixel(0) + 81,
                (ViewConfiguration.getScrollBarSize() >> 8) + 24,
                true,
                (ViewConfiguration.getEdgeSlop() >> 16) + 92,
                "",
                query);
        // The query takes no bind arguments; its row count sizes the array below before any row is
        // read.
        Cursor cursor = database.rawQuery(((String) query[0]).intern(), null);
        int count = cursor.getCount();
        // index advances only when a row converts, so successful rows are packed at the front and
        // unused slots stay null at the end; with 3 rows where the second fails, slots 0 and 1
        // hold rows 1 and 3, and slot 2 stays null.
        TimedBlob[] arrayOfTimedBlob = new TimedBlob[count];
        // With an empty result, the whole delete-and-reinsert step is skipped and the table keeps
        // its rows.
        if (cursor.moveToFirst()) {
            int index = 0;
            do {
                try {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int keyLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 7;
                    int keyRotation = 6 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    int keyOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 103;
                    Object[] keyColumn = new Object[1];
                    decodeString(keyLength, keyRotation, false, keyOffset, "", keyColumn);
                    // Each column name is resolved again for every row; getColumnIndex returns -1
                    // when no column has that name.
                    String key = cursor.getString(cursor.getColumnIndex(((String) keyColumn[0]).intern()));

                    int blobLength = 9 - Gravity.getAbsoluteGravity(0, 0);
                    int blobRotation = 8 - (ViewConfiguration.getEdgeSlop() >> 16);
                    float minVolume1 = AudioTrack.getMinVolume();
                    int blobOffset = 103 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
                    Object[] blobColumn = new Object[1];
                    decodeString(blobLength, blobRotation, false, blobOffset, "", blobColumn);
                    byte[] blob = cursor.getBlob(cursor.getColumnIndex(((String) blobColumn[0]).intern()));
                    // Decrypts the stored blob with the helper's key; a GeneralSecurityException
                    // here skips the row through the catch below.
                    byte[] profile = CardCipher.process(blob, helper.getKey(), CardCipher.Mode.DECRYPT);

                    Object[] createdColumn = new Object[1];
                    decodeString(10 - TextUtils.indexOf("", "", 0, 0),
                            4 - (byte) KeyEvent.getModifierMetaStateMask(),
                            true,
                            (android.os.Process.myTid() >> 22) + 107,
                            "",
                            createdColumn);
                    long created = cursor.getLong(cursor.getColumnIndex(((String) createdColumn[0]).intern()));

                    Object[] modifiedColumn = new Object[1];
                    decodeString(TextUtils.getOffsetAfter("", 0) + 14,
                            ExpandableListView.getPackedPositionGroup(0L) + 3,
                            false,
                            TextUtils.getCapsMode("", 0, 0) + 107,
                            "",
                            modifiedColumn);
                    long modified = cursor.getLong(cursor.getColumnIndex(((String) modifiedColumn[0]).intern()));

                    byte[] converted;
                    // For ordinal 0, the extra counter update after encodeLegacyProfile overwrites
                    // the value that the call itself set.
                    switch (mode.ordinal()) {
                        case 0:
                            converted = encodeLegacyProfile(profile);
                            lastSequence = (sequence + 77) % 128;
                            break;
                        case 1:
                            converted = encodeProfile(profile);
                            break;
                        default:
                            converted = null;
                            break;
                    }
                    // created and modified are copied unchanged, so the migrated row keeps its
                    // original timestamps.
                    arrayOfTimedBlob[index] = new TimedBlob(key, converted, created, modified);
                    index++;
                } catch (GeneralSecurityException | InvalidInput ex) {
                    ex.printStackTrace();
                }
            } while (cursor.moveToNext());
            // The cursor is closed before any write to the database.
            cursor.close();
            Object[] table = new Object[1];
            decodeString(17 - TextUtils.lastIndexOf("", '0'),
                    1 - TextUtils.getOffsetAfter("", 0),
                    false,
                    108 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    "",
                    table);
            // A null where clause deletes every row of the table, so rows whose conversion threw
            // are gone after this point and are not inserted again.
            database.delete(((String) table[0]).intern(), null, null);
            sequence = (lastSequence + 105) % 128;
            // Runs over all count slots; the null check below skips the slots left empty at the
            // end.
            for (int i = 0; i < count; i++) {
                sequence = (lastSequence + 71) % 128;
                TimedBlob timedBlob = arrayOfTimedBlob[i];
                // Rows that failed to convert were left empty
                if (timedBlob == null) {
                    continue;
                }
                try {
                    Object[] insert = new Object[1];
                    decodeString(TextUtils.indexOf("", '0', 0) + 104,
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 41,
                            true,
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 84,
                            "",
                            insert);
                    // A new statement is compiled for each row rather than reused.
                    SQLiteStatement statement = database.compileStatement(((String) insert[0]).intern());
                    // Bind positions 1 to 4 must match the placeholder order in the insert text:
                    // key, encrypted data, created, modified.
                    statement.bindString(1, timedBlob.key);
                    // Converted data is encrypted again through the new helper before storage, so
                    // the table holds ciphertext just as before the migration.
                    statement.bindBlob(2, helper.encrypt(timedBlob.data));
                    statement.bindLong(3, timedBlob.created);
                    statement.bindLong(4, timedBlob.modified);
                    // executeInsert returns -1 when the insert fails.
                    long l = statement.executeInsert();
                    statement.clearBindings();
                    if (l == -1L) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Object[] message = new Object[1];
                        decodeString(29 - View.MeasureSpec.getSize(0),
                                28 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                false,
                                95 - TextUtils.lastIndexOf("", '0', 0, 0),
                                "",
                                message);
                        // LdeUncheckedException is not caught by the catch below, so a failed
                        // insert stops the loop and leaves the remaining rows uninserted.
                        throw new LdeUncheckedException(((String) message[0]).intern());
                    }
                } catch (GeneralSecurityException | InvalidInput ex) {
                    ex.printStackTrace();
                }
            }
            int k = lastSequence + 49;
            sequence = k % 128;
            if (k % 2 != 0) {
                int ignored = 28 / 0;
            }
        }
        sequence = (lastSequence + 115) % 128;
    }
}
