/*
 * Builds a SealHeaders list of name/value pairs and silently ignores any key or value that fails
 * strict character and length checks. Pairs sit in one flat list, with the name at an even index
 * and its value at the next index. remove nulls the value instead of deleting the pair, and
 * entryCount counts only non-null values. build copies the live pairs, newest first, into a
 * list-backed SealHeaders, or returns one shared empty instance when none are live.
 */
package io.codevo.sealmfa;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SealHeaderBuilder implements Builder {
    public static final SealHeaders emptyHeaders;
    public static final int maxValueLength = 256;
    /**
     * Once this many pairs are live, put ignores every call, even one that would only replace the
     * value of an existing name.
     */
    public static final int maxEntryCount = 32;
    /**
     * Names are never deleted, only their values nulled, so the size can exceed twice entryCount.
     */
    public final List<String> entries;
    /**
     * Number of pairs whose value is non-null.
     */
    public int entryCount;
    public static final int maxKeyLength = 256;
    /**
     * Highest index at which a key may hold its '@'.
     */
    public static final int maxAtIndex = 240;
    /**
     * Most characters allowed after a key's '@'.
     */
    public static final int maxSuffixLength = 13;

    public static Configuration2 getEmptyHeaders() {
        return emptyHeaders;
    }

    @Override
    public Configuration2 build() {
        if (this.entryCount == 0) {
            return emptyHeaders;
        } else {
            // A single stored pair must be live here because entryCount is non-zero, so it is
            // copied unchanged.
            if (entries.size() == 2) {
                List<String> theMap = new ArrayList<>(entries);
                return new SealHeaders.ListHeaders(theMap, null);
            }
            // Sized from entryCount so the loop fills it exactly while skipping nulled pairs; for
            // example a=1, b=null, c=3 gives entryCount 2 and the array [c, 3, a, 1].
            String[] map = new String[this.entryCount * 2];
            int mapIndex = 0;

            // Newest entries first; removed entries (null values) are skipped
            for(int i = entries.size() - 2; i >= 0; i -= 2) {
                String name = entries.get(i);
                String value = entries.get(i + 1);
                if (value != null) {
                    map[mapIndex++] = name;
                    map[mapIndex++] = value;
                }
            }

            // Arrays.asList gives a fixed-size view over the array.
            List<String> theMap = Arrays.asList(map);
            return new SealHeaders.ListHeaders(theMap, null);
        }
    }

    @Override
    public Builder putAll(Map<String, String> map) {
        Set<Map.Entry<String, String>> entrySet = map.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    @Override
    public Builder put(String name, String value) {
        // A rejected put returns this just like a stored one, so callers can't tell the two apart.
        if (!isValidKey(name) || !isValidValue(value)) {
            return this;
        }
        if (entryCount < maxEntryCount) {
            for (int i = 0; i < this.entries.size(); i += 2) {
                if (this.entries.get(i).equals(name)) {
                    // Reusing the existing slot keeps the pair in its original position instead of
                    // making it newest.
                    String oldValue = this.entries.set(i + 1, value);
                    // Reviving a removed pair counts it again, while replacing a live value leaves
                    // the count unchanged.
                    if (oldValue == null) {
                        ++this.entryCount;
                    }
                    return this;
                }
            }
            this.entries.add(name);
            this.entries.add(value);
            ++this.entryCount;
        }
        return this;
    }

    @Override
    public Builder remove(String name) {
        if (name == null) {
            return this;
        } else {
            for (int i = 0; i < this.entries.size(); i += 2) {
                if (this.entries.get(i).equals(name)) {
                    // The name stays in place, so a later put of the same name revives this slot.
                    String oldValue = this.entries.set(i + 1, null);
                    if (oldValue != null) {
                        --this.entryCount;
                    }
                    return this;
                }
            }
            return this;
        }
    }

    /**
     * False only for 'a' to 'z' and '0' to '9'.
     */
    public static boolean isNotLowerOrDigit(char c) {
        return (c < 'a' || c > 'z') && isNotDigit(c);
    }

    public static boolean isNotDigit(char c) {
        return c < '0' || c > '9';
    }

    /**
     * Accepts 1 to 256 characters that start with a lower-case letter or digit and continue with
     * lower-case letters, digits, '_', '-', '*', '/' and at most one '@'. The '@' must be at index
     * 240 or lower and have 1 to 13 characters after it. Without '@', the key must start with a
     * letter. For example "abc" and "1x@y" pass, but "1x" fails.
     */
    public static boolean isValidKey(String key) {
        if (key == null) {
            return false;
        } else if (key.length() <= 256 && !key.isEmpty() && !isNotLowerOrDigit(key.charAt(0))) {
            boolean hasSeperator = false;

            for(int i = 1; i < key.length(); ++i) {
                char c = key.charAt(i);
                if (isReservedChar(c)) {
                    return false;
                }

                if (c == '@') {
                    if (hasSeperator) {
                        return false;
                    }

                    if (i > maxAtIndex) {
                        return false;
                    }

                    int suffixLen = key.length() - i - 1;
                    if (suffixLen > maxSuffixLength || suffixLen == 0) {
                        return false;
                    }

                    hasSeperator = true;
                }
            }

            if (!hasSeperator) {
                return isNotDigit(key.charAt(0));
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * True for every character except lower-case letters, digits and '_', '-', '@', '*', '/'.
     */
    public static boolean isReservedChar(char c) {
        return isNotLowerOrDigit(c) && c != '_' && c != '-' && c != '@' && c != '*' && c != '/';
    }

    /**
     * Accepts 1 to 256 characters from space to '~', excluding ',' and '=', with no trailing
     * space.
     */
    public static boolean isValidValue(String value) {
        if (value != null && !value.isEmpty() && value.length() <= maxValueLength && value.charAt(value.length() - 1) != ' ') {
            for (int i = 0; i < value.length(); ++i) {
                char c = value.charAt(i);

                if (c == ',' || c == '=' || c < ' ' || c > '~') {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public SealHeaderBuilder() {
        this.entries = new ArrayList<>();
        this.entryCount = 0;
    }

    /**
     * Reads pairs from the end of the source list, and build reads from the end again, so build
     * returns them in the source order; every copied pair counts as live.
     */
    public SealHeaderBuilder(SealHeaders headers) {
        List<String> headerList = headers.toList();
        int len = headerList.size();
        this.entries = new ArrayList<>(len);

        for(int i = len - 2; i >= 0; i -= 2) {
            this.entries.add(headerList.get(i));
            this.entries.add(headerList.get(i + 1));
        }

        this.entryCount = len / 2;
    }

    static {
        List<String> theList = Collections.emptyList();
        emptyHeaders = new SealHeaders.ListHeaders(theList, null);
    }
}
