/*
 * Resolves to a decoded parser name and to one EmptyConfigLoader that is shared by every instance.
 */
package app.telemetry;

public final class ParserSource implements Resolvable<TypeSet> {
        /**
         * Created once when the class loads; getResult hands out this same object on every call.
         */
        public static final EmptyConfigLoader sharedParser = new EmptyConfigLoader();

        public ParserSource() {}

        @Override
        public final String getName() {
            return (String) JsonUtils.parserName.decode();
        }

        @Override
        public final Parser<TypeSet> getResult() {
            return sharedParser;
        }
}
