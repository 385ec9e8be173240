/*
 * Filters text typed or pasted into an Android text field. Each inserted character is kept if it
 * appears in the extra allowed string or passes the chosen mode's rule, and dropped otherwise.
 * filter walks the inserted range once and builds the kept characters. It returns null when
 * nothing was dropped; otherwise it returns the shorter text, as a SpannableString when the source
 * carried spans.
 */
package app.input;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import io.codevo.wallet.common.util.CharacterMode;

public final class CharacterInputFilter implements InputFilter {

    public final CharacterMode mode;

    /**
     * Characters in this string pass whatever the mode says; null means there are no extras.
     */
    public final String allowedChars;//additional chars

    public CharacterInputFilter(CharacterMode mode, String allowedChars) {
        this.mode = mode;
        this.allowedChars = allowedChars;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder(end - start);
        boolean unchanged = true;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean keep = true;
            // The extra characters are checked first, so the mode switch only runs for characters
            // outside allowedChars.
            if (this.allowedChars == null || this.allowedChars.indexOf(c) < 0) {
                // Branches on the mode's ordinal. 0 keeps letters (including the listed accented
                // ones), digits, the listed punctuation and a plain space. 1 keeps letters only, 2
                // letters or any Unicode space character, and 3 letters and digits. 4 keeps
                // letters, digits or space characters, 5 digits only, and 6 digits, comma and dot.
                // 7 keeps nothing, and any other ordinal keeps everything.
                switch (this.mode.ordinal()) {
                    case 0:
                        keep = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyzÇĞİÖŞÜçğıöşü0123456789-_?!.,:@()&/=* ".indexOf(c) >= 0;
                        break;
                    case 1:
                        keep = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyzÇĞİÖŞÜçğıöşü".indexOf(c) >= 0;
                        break;
                    case 2:
                        if ("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyzÇĞİÖŞÜçğıöşü".indexOf(c) < 0 && !Character.isSpaceChar(c)) {
                            keep = false;
                            break;
                        }
                        break;
                    case 3:
                        keep = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyzÇĞİÖŞÜçğıöşü0123456789".indexOf(c) >= 0;
                        break;
                    case 4:
                        if ("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyzÇĞİÖŞÜçğıöşü0123456789".indexOf(c) < 0 && !Character.isSpaceChar(c)) {
                            keep = false;
                            break;
                        }
                        break;
                    case 5:
                        keep = Character.isDigit(c);
                        break;
                    case 6:
                        keep = Character.isDigit(c) || c == ',' || c == '.';
                        break;
                    case 7:
                        keep = false;
                        break;
                    default:
                        keep = true;
                        break;
                }
            }
            if (keep) {
                sb.append(c);
            } else {
                unchanged = false;
            }
        }
        // null keeps the source text as it is
        if (unchanged) {
            return null;
        }
        // This is reached only when at least one character was dropped: with mode ordinal 5,
        // "a1b2" becomes "12", while "12" would have returned null above.
        if (source instanceof Spanned) {
            SpannableString sp = new SpannableString(sb);
            TextUtils.copySpansFrom((Spanned) source, start, sb.length(), null, sp, 0);
            return sp;
        }
        return sb;
    }
}
