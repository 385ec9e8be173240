/*
 * Wraps a boolean fixed at construction in a small class hierarchy. FalseFlag and TrueFlag each
 * expose one shared instance and PlainFlag has none, while every subclass constructor passes its
 * argument straight to the base.
 */
package util.slot;

public abstract class BooleanFlag {

    public final boolean value;

    public BooleanFlag(boolean value) {
        this.value = value;
    }

    public static final class FalseFlag extends BooleanFlag {

        public static final FalseFlag FALSE_INSTANCE = new FalseFlag(false);

        public FalseFlag(boolean value) {
            super(value);
        }
    }

    public static final class PlainFlag extends BooleanFlag {
        public PlainFlag(boolean value) {
            super(value);
        }
    }

    public static final class TrueFlag extends BooleanFlag {

        public static final TrueFlag TRUE_INSTANCE = new TrueFlag(true);

        public TrueFlag(boolean value) {
            super(value);
        }
    }
}
