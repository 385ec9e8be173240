package version;

/**
 * A dotted version name such as "8.4.1", compared part by part as numbers. A missing part counts
 * as 0, so "8.4" equals "8.4.0"; the digits leading a part are its number ("2-beta" is 2).
 */
public final class VersionNumber implements Comparable<VersionNumber> {
    private final int[] parts;

    public VersionNumber(String version) {
        String[] texts = version == null ? new String[0] : version.trim().split("\\.");
        parts = new int[texts.length];
        for (int i = 0; i < texts.length; i++) {
            String text = texts[i];
            int end = 0;
            while (end < text.length() && Character.isDigit(text.charAt(end))) {
                end++;
            }
            parts[i] = end == 0 ? 0 : Integer.parseInt(text.substring(0, end));
        }
    }

    @Override
    public int compareTo(VersionNumber other) {
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) {
                return Integer.compare(mine, theirs);
            }
        }
        return 0;
    }
}
