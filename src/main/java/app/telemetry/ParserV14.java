/*
 * Reads the first split part as an integer and returns 0 when that part is missing or not a
 * number.
 */
package app.telemetry;

public final class ParserV14 extends Parser.SplitParser {
    @Override
    public final Object parseParts(String[] strArr) {
        int i;
        try {
            i = Integer.parseInt(strArr[0]);
        } catch (Exception e) {
            i = 0;
        }
        return Integer.valueOf(i);
    }

    @Override
    public final Object defaultValue() {
        return 0;
    }
}
