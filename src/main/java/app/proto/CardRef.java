/*
 * A protocol buffer message with one string field, reference, stored as field 1. Its single method
 * d dispatches on method.ordinal(): it returns the default instance, merges another message,
 * parses wire input into this instance, creates instances, builders or a shared parser, and throws
 * UnsupportedOperationException for any other ordinal.
 */
package app.proto;

import A5.j_2;
import A5.o_2;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class CardRef extends j_2<CardRef, CardRef.Builder> implements o_2 {
    /**
     * Returned by case 0 and at the end of d; case 5's builders and case 7's parser are built from
     * it.
     */
    public static final CardRef defaultInstance = new CardRef();
    /**
     * An empty string counts as unset: the merge passes non-emptiness as each side's presence
     * flag.
     */
    public String reference = "";

    public static final class Builder extends j_2.a_2<CardRef, Builder> {
        public Builder(j_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    @Override
    public final Object d(j_2.h_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                // Merge the fields of another message into this one
                j_2.i_2 visitor = (j_2.i_2) arg0;
                CardRef other = (CardRef) arg1;
                this.reference = visitor.f(!this.reference.isEmpty(),
                        !other.reference.isEmpty(),
                        this.reference,
                        other.reference);
                return this;
            case 2:
                // Read fields from the input until the end or an unknown tag that cannot be skipped
                A5.f_2 input = (A5.f_2) arg0;
                A5.h_2 extensionRegistry = (A5.h_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 ends the loop; tag 10 is field 1 with wire type 2, computed as 1
                        // << 3 | 2.
                        int tag = input.k();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            // Any other tag goes to n, and a false result stops parsing with the
                            // fields read so far kept.
                            if (!input.n(tag)) {
                                done = true;
                            }
                        } else {
                            this.reference = input.j();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Both exception kinds leave as a RuntimeException wrapping an
                        // InvalidProtocolBufferException, so callers handle one unchecked type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                // Cases 2 and 6 break and end by returning defaultInstance rather than this.
                break;
            case 3:
                // Case 3 returns null without touching any field, since this message has no list.
                return null;
            case 4:
                return new CardRef();
            case 5:
                return new Builder(defaultInstance);
            case 6:
                break;
            case 7:
                // Double-checked locking on the class with a volatile field, so racing threads see
                // one shared parser.
                if (parser == null) {
                    synchronized (CardRef.class) {
                        if (parser == null) {
                            parser = new j_2.b_2<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    static {
        defaultInstance.h();
    }

    public static volatile j_2.b_2 parser;
}
