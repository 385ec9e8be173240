/*
 * A protocol buffer message for a transaction: twelve scalar fields plus steps, a repeated list of
 * CardRef messages, dispatched through d by method.ordinal() the same way as CardRef. Case 1
 * merges another record field by field, case 2 parses wire input into this instance, case 3 marks
 * steps so the next addition copies it first, and case 7 lazily builds one shared parser. Strings
 * default to empty and numbers to zero, and the merge treats those values as unset.
 */
package app.proto;

import A5.j_2;
import A5.k_2;
import A5.o_2;
import A5.r_2;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class TransactionRecord extends j_2<TransactionRecord, TransactionRecord.Builder> implements o_2 {
    public static final TransactionRecord defaultInstance = new TransactionRecord();
    /**
     * The eight string fields use tags 10, 18, 34, 58, 66, 74, 82 and 90, for field numbers 1, 2,
     * 4, 7, 8, 9, 10 and 11 with wire type 2.
     */
    public String reference = "";
    public String status = "";
    /**
     * amount, timestamp and updateTime are fields 3, 5 and 6 with wire type 0, giving tags 24, 40
     * and 48.
     */
    public long amount;
    public String currency = "";
    public long timestamp;
    public long updateTime;
    public String merchant = "";
    public String merchantCode = "";
    public String merchantName = "";
    public String authCode = "";
    public String location = "";
    /**
     * Field 12, tag 96 (12 << 3), read with f rather than g like the long fields.
     */
    public int kind;
    /**
     * Starts as the object held in static r_2.c, so new records begin with the same list object;
     * the parse case replaces it before its first add when its a flag is false.
     */
    public k_2.a_2<CardRef> steps =
        (k_2.a_2<CardRef>) (k_2.a_2) r_2.c;

    public static final class Builder extends j_2.a_2<TransactionRecord, Builder> {
        public Builder(j_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    @Override
    public final Object d(j_2.h_2 method, Object arg0, Object arg1) {
        // Ordinals 0 to 7 are handled; any other throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                // Merge the fields of another message into this one
                j_2.i_2 visitor = (j_2.i_2) arg0;
                TransactionRecord other = (TransactionRecord) arg1;
                this.reference = visitor.f(!this.reference.isEmpty(),
                        !other.reference.isEmpty(),
                        this.reference,
                        other.reference);
                this.status = visitor.f(!this.status.isEmpty(),
                        !other.status.isEmpty(),
                        this.status,
                        other.status);
                // Long fields pass value and presence flag alternately to h, unlike the string
                // order of two flags then two values; e.g. amount 0 with other.amount 250 passes
                // false, 0, true, 250.
                this.amount = visitor.h(this.amount != 0,
                        this.amount,
                        other.amount != 0,
                        other.amount);
                this.currency = visitor.f(!this.currency.isEmpty(),
                        !other.currency.isEmpty(),
                        this.currency,
                        other.currency);
                this.timestamp = visitor.h(this.timestamp != 0,
                        this.timestamp,
                        other.timestamp != 0,
                        other.timestamp);
                this.updateTime = visitor.h(this.updateTime != 0,
                        this.updateTime,
                        other.updateTime != 0,
                        other.updateTime);
                this.merchant = visitor.f(!this.merchant.isEmpty(),
                        !other.merchant.isEmpty(),
                        this.merchant,
                        other.merchant);
                this.merchantCode = visitor.f(!this.merchantCode.isEmpty(),
                        !other.merchantCode.isEmpty(),
                        this.merchantCode,
                        other.merchantCode);
                this.merchantName = visitor.f(!this.merchantName.isEmpty(),
                        !other.merchantName.isEmpty(),
                        this.merchantName,
                        other.merchantName);
                this.authCode = visitor.f(!this.authCode.isEmpty(),
                        !other.authCode.isEmpty(),
                        this.authCode,
                        other.authCode);
                this.location = visitor.f(!this.location.isEmpty(),
                        !other.location.isEmpty(),
                        this.location,
                        other.location);
                // The int field uses i with both values first and both presence flags after.
                this.kind = visitor.i(this.kind,
                        other.kind,
                        this.kind != 0,
                        other.kind != 0);
                // steps passes only the two lists to e, with no presence flags.
                this.steps = visitor.e(this.steps, other.steps);
                return this;
            case 2:
                // Read fields from the input until the end or an unknown tag that cannot be skipped
                A5.f_2 input = (A5.f_2) arg0;
                A5.h_2 extensionRegistry = (A5.h_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is the field number shifted left by 3 plus the wire type; e.g.
                        // merchant, field 7 with wire type 2, is 7 << 3 | 2 = 58.
                        int tag = input.k();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.reference = input.j();
                                break;
                            case 18:
                                this.status = input.j();
                                break;
                            case 24:
                                this.amount = input.g();
                                break;
                            case 34:
                                this.currency = input.j();
                                break;
                            case 40:
                                this.timestamp = input.g();
                                break;
                            case 48:
                                this.updateTime = input.g();
                                break;
                            case 58:
                                this.merchant = input.j();
                                break;
                            case 66:
                                this.merchantCode = input.j();
                                break;
                            case 74:
                                this.merchantName = input.j();
                                break;
                            case 82:
                                this.authCode = input.j();
                                break;
                            case 90:
                                this.location = input.j();
                                break;
                            case 96:
                                this.kind = input.f();
                                break;
                            // Tag 106 is field 13 with wire type 2; each occurrence appends one
                            // parsed CardRef, so repeated entries add up in input order.
                            case 106:
                                // Copy the list before adding if it is immutable
                                if (!((A5.c_2) this.steps).a) {
                                    this.steps = j_2.i(this.steps);
                                }
                                this.steps.add(
                                        input.d(CardRef.defaultInstance.e(),
                                                extensionRegistry));
                                break;
                            default:
                                // Unknown tags go to n, and a false result ends the loop with the
                                // fields read so far kept.
                                if (!input.n(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Both exception kinds leave as a RuntimeException wrapping an
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                break;
            case 3:
                ((A5.c_2) this.steps).a = false;
                return null;
            case 4:
                return new TransactionRecord();
            case 5:
                return new Builder(defaultInstance);
            case 6:
                // Case 6 does nothing and, like case 2, ends by returning defaultInstance.
                break;
            case 7:
                // Double-checked locking on the class with a volatile field, so racing threads get
                // one shared parser.
                if (parser == null) {
                    synchronized (TransactionRecord.class) {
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
