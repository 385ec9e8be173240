package app.text;

/**
 * Text helpers for names shown in greetings.
 */
public final class TextFormatter {

    /**
     * Upper-cases the first letter of every space-separated word with Turkish rules and keeps the
     * rest as given, so "ahmet yılmaz" becomes "Ahmet Yılmaz". Null comes back as null.
     */
    public static String capitalizeWords(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean wordStart = true;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (wordStart && c != ' ') {
                builder.append(String.valueOf(c).toUpperCase(io.codevo.wallet.common.util.StringUtils.TURKISH_LOCALE));
            } else {
                builder.append(c);
            }
            wordStart = c == ' ';
        }
        return builder.toString();
    }
}
