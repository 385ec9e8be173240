/*
 * Deserializes card data from a stream and refuses any class outside a fixed list of names.
 * ObjectInputStream calls resolveClass for each class descriptor it meets, before it loads the
 * class or builds an object. An unlisted name therefore throws InvalidClassException and aborts
 * the read.
 */
package whitelist;

import app.carddata.AlternatePaymentData;
import app.carddata.ApplicationRecord;
import app.carddata.CardProfile;
import app.carddata.ContactlessPaymentData2;
import app.carddata.CvmOptions;
import app.carddata.DigitizedCard;
import app.carddata.MagstripeCvmOptions;
import app.carddata.PaymentData;
import app.carddata.RemotePaymentData2;
import app.carddata.RiskTables;
import app.carddata.RsaCrtKey;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public final class SafeObjectInputStream extends ObjectInputStream {

    // Only the card data classes and their array types may be deserialized.
    @Override
    public final Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        // Names are matched exactly, so a subclass or another array type such as DigitizedCard[]
        // is refused; array names follow Class.getName, for example "[B" for byte[].
        if (
            !desc.getName().equals(DigitizedCard.class.getName()) &&
                !desc.getName().equals(AlternatePaymentData.class.getName()) &&
                !desc.getName().equals(CardProfile.class.getName()) &&
                !desc.getName().equals(RiskTables.class.getName()) &&
                !desc.getName().equals(ContactlessPaymentData2.class.getName()) &&
                !desc.getName().equals(RsaCrtKey.class.getName()) &&
                !desc.getName().equals(MagstripeCvmOptions.class.getName()) &&
                !desc.getName().equals(CvmOptions.class.getName()) &&
                !desc.getName().equals(PaymentData.class.getName()) &&
                !desc.getName().equals(ApplicationRecord.class.getName()) &&
                !desc.getName().equals(RemotePaymentData2.class.getName()) &&
                !desc.getName().equals(String[].class.getName()) &&
                !desc.getName().equals(byte[].class.getName()) &&
                !desc.getName().equals(ApplicationRecord[].class.getName())
        ) {
            throw new InvalidClassException("Unauthorized deserialization attempt", desc.getName());
        }

        // Allowed names go on to the standard class lookup.
        return super.resolveClass(desc);
    }

    public SafeObjectInputStream(
        InputStream in
    ) throws IOException {
        // The superclass constructor reads the stream header here, so a stream without a valid
        // header fails before any object is read.
        super(in);
    }
}
