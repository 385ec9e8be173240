/*
 * Splits a string on one separator character and keeps the empty tokens that sit between adjacent
 * separators or follow a trailing one. A separator does not split inside double quotes, or right
 * after a backslash outside quotes. Tokens are returned raw, with their quotes and backslashes
 * still in them. Callers loop on hasMoreTokens and then nextToken, and position holds the index of
 * the last separator consumed.
 */
package io.codevo.sealmfa;

/**
 * 目录分词
 * 本类用于从字符串中解析出一系列分隔符分隔的标记。
 * 与 StringTokenizer 不同，本类不将连续的分隔符合并为一个
 * （本类不考虑空白符，因为空白符在目录字符串中具有重要意义）。
 * 另外，本类能够处理目录字符串中的转义字符和带引号的字符串。
 */

public class DirectoryStringTokenizer {

    public final String text;
    public final char separator;
    public int position;

    public DirectoryStringTokenizer(String text) {
        this(text, ',');
    }

    public DirectoryStringTokenizer(String text, char separator) {

        super();
        text.getClass();
        // Quote and backslash are refused as separators because nextToken already gives them
        // quoting and escaping meaning.
        if (separator != 34 && separator != 92) {
            this.text = text;
            this.separator = separator;
            // Non-empty text starts before index 0 so the first token begins at 0; empty text
            // starts at 0, so hasMoreTokens is false at once.
            int naiveDigit = -1;
            if (text.length() < 1) {
                naiveDigit = 0;
            }
            this.position = naiveDigit;
        } else {
            throw new IllegalArgumentException("reserved separator character");
        }
    }

    public boolean hasMoreTokens() {
        if (this.position < this.text.length()) {
            return true;
        }
        return false;
    }

    public String nextToken() {

        if (this.position >= this.text.length()) {
            return null;
        }
        // For "a,b", the scan from -1 stops at the comma and returns "a" with position 1, and the
        // next call returns "b" with position 3. For "a," the calls return "a" and then "".
        int startidx = this.position + 1;
        int bsFound = 0;
        int strFound = 0;
        while (true) {
            ++this.position;
            if (this.position >= this.text.length()) {
                break;
            }
            char ch = this.text.charAt(this.position);
            if (bsFound != 0) {
                bsFound = 0;
            } else if (ch == 34) {
                strFound = strFound == 0 ? 1 : 0;
            } else if (strFound == 0) {
                if (ch == 92) {
                    bsFound = 1;
                } else if (ch == this.separator) {
                    return this.text.substring(startidx, this.position);
                }
            }
        }
        if (bsFound == 0 && strFound == 0) {
            return this.text.substring(startidx, this.position);
        }
        // Reached when the text ends inside an unclosed quote or right after a backslash.
        throw new IllegalArgumentException("badly formatted directory string");
    }
}
