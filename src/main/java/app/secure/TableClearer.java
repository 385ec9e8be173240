/*
 * Empties one table through the inherited options helper, taking the table name from decode.
 * decode copies a slice of encodedChars and reshapes it in up to four steps under
 * DoublingDecoder.lock: mask decoding, left rotation, reversal, then a shift down by delta. Any
 * exception in decode is rethrown unchanged through sneakyThrow.
 */
package app.secure;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.CallbackBinder;
import codec.DoublingDecoder;

public final class TableClearer extends ProfileSettings {
    public static final int cycleSeed = 1;
    public static final char[] encodedChars = {};

    // Decodes a slice of encodedChars described by params into out[0].
    public static void decode(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            byte[] maskBytes = mask.getBytes("");
            String result;
            synchronized (DoublingDecoder.lock) {
                // params holds, in order, offset, length, delta and rotation. offset + length must
                // fit inside encodedChars.
                int offset = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] source = TableClearer.encodedChars;
                char[] chars = new char[length];
                // Copying the slice keeps the later steps from writing into the shared static
                // array.
                System.arraycopy(source, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] decoded = new char[length];
                    DoublingDecoder.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = DoublingDecoder.index;
                        if (index >= length) {
                            break;
                        }
                        // Each char becomes 2*chars[index] + mask bit - previous decoded char. For
                        // chars {50, 52} and mask {1, 0}, this gives 101 and then 104 - 101 = 3.
                        // mask must supply at least length bytes.
                        if (maskBytes[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        DoublingDecoder.index = index;
                    }
                    chars = decoded;
                }
                // The steps run in a fixed order, since rotation and reversal do not commute.
                // Rotating "abcde" by 2 gives "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DoublingDecoder.index = 0;
                    while (true) {
                        int index = DoublingDecoder.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        DoublingDecoder.index = index;
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    DoublingDecoder.index = 0;
                    while (true) {
                        int index = DoublingDecoder.index;
                        if (index >= length) {
                            break;
                        }
                        // params[2] is the same value as delta, subtracted from every char.
                        chars[index] -= params[2];
                        index++;
                        DoublingDecoder.index = index;
                    }
                }
                result = new String(chars);
            }
            out[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void clearTable() {
        // cycleSeed is the constant 1, so parity is (1 + 81) % 2 = 0 and the else branch runs.
        int parity = (cycleSeed + 81) % 2;
        SQLiteOpenHelper helper = this.options;
        SQLiteDatabase writableDatabase;
        Object tableName;
        if (parity != 0) {
            writableDatabase = helper.getWritableDatabase();
            int[] params = {};
            Object[] out = new Object[1];
            decode(false, params,
                    "",
                    out);
            tableName = out[0];
        } else {
            writableDatabase = helper.getWritableDatabase();
            int[] params = {};
            Object[] out = new Object[1];
            decode(false, params,
                    "",
                    out);
            tableName = out[0];
        }
        // With a null where clause, every row of the decoded table is deleted.
        writableDatabase.delete(((String) tableName).intern(), null, null);
        // (1 + 57) % 2 is 0, so this branch is not taken.
        if ((cycleSeed + 57) % 2 != 0) {
            throw null;
        }
    }

    public TableClearer(CallbackBinder binder) {
        super(binder);
    }

    /**
     * The type parameter is inferred as RuntimeException at the call site, which lets checked
     * exceptions pass without a throws clause. The cast is unchecked at run time, so the original
     * object is thrown unwrapped. Callers write throw sneakyThrow(...) so that the compiler sees
     * the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
