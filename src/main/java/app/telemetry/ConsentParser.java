/*
 * Turns a text value into a ConsentLevel whose state is ENABLED for 1, USER_CONSENT for 2 and
 * DISABLED for any other integer. Text that cannot be parsed, and the default value, both give
 * level 2.
 */
package app.telemetry;

public final class ConsentParser implements Parser {
    public static final class ConsentLevel extends ConsentStatus {
        public final int level;

        public ConsentLevel(int level) {
            this.level = level;
        }

        @Override
        public final State getState() {
            // Only 1 and 2 are mapped; 0, negatives and larger numbers all mean DISABLED.
            switch (level) {
                case 1:
                    return State.ENABLED;
                case 2:
                    return State.USER_CONSENT;
            }
            return State.DISABLED;
        }
    }

    @Override
    public final Object parse(String value) {
        ConsentLevel level;
        // parseInt throws for null, blank or non-numeric text and for values outside the int
        // range. Each of these falls back to level 2, which is USER_CONSENT.
        try {
            level = new ConsentLevel(Integer.parseInt(value));
        } catch (Throwable e) {
            level = new ConsentLevel(2);
        }
        return level;
    }

    @Override
    public final Object defaultValue() {
        return new ConsentLevel(2);
    }
}
