/*
 * Defines a text-to-value parser with a fallback value, and a base class that splits the input on
 * "; " and passes the pieces to parseParts.
 */
package app.telemetry;

 public interface Parser<T> {
    T parse(String value);
    T defaultValue();

    public abstract static class SplitParser<T> implements Parser<T> {
        public abstract T parseParts(String[] parts);

        @Override
        public final T parse(String value) {
            // The separator is exactly a semicolon followed by one space, so "a;b" stays one part.
            // A null value throws NullPointerException.
            return this.parseParts(value.split("; "));
        }
    }
}
