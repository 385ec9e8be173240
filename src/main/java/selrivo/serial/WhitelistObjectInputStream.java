/*
 * Deserializes objects from a stream but refuses any class outside a fixed set of record types and
 * three array types. Every class descriptor read from the stream passes through resolveClass. An
 * unlisted name stops reading with InvalidClassException, and a listed one is resolved by the
 * standard ObjectInputStream lookup.
 */
package selrivo.serial;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

import records.MessageEncoder;
import records.SerializedCertificate;
import records.SerializedCounter;
import records.SerializedCredential;
import records.SerializedEntry;
import records.SerializedKey;
import records.SerializedKeyPair;
import records.SerializedMessage;
import records.SerializedProfile;
import records.SerializedSession;
import records.SerializedToken;

/**
 * {@link ObjectInputStream} that only resolves whitelisted classes.
 */
public final class WhitelistObjectInputStream extends ObjectInputStream {
    public WhitelistObjectInputStream(InputStream input) throws IOException {
        // ObjectInputStream's constructor reads and checks the stream header at once, so an empty
        // or corrupt input fails here with IOException.
        super(input);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {

        // Matching is by exact class name, so subclasses of listed types and other arrays such as
        // Object[] are rejected. Any type a listed record holds in a serialized object field must
        // also be listed, or reading fails. Arrays match by JVM name: byte[].class.getName() is
        // "[B", the same name the stream carries.
        if (!desc.getName().equals(MessageEncoder.class.getName())
                && !desc.getName().equals(SerializedMessage.class.getName())
                && !desc.getName().equals(SerializedToken.class.getName())
                && !desc.getName().equals(SerializedProfile.class.getName())
                && !desc.getName().equals(SerializedSession.class.getName())
                && !desc.getName().equals(SerializedCredential.class.getName())
                && !desc.getName().equals(SerializedKey.class.getName())
                && !desc.getName().equals(SerializedCertificate.class.getName())
                && !desc.getName().equals(SerializedKeyPair.class.getName())
                && !desc.getName().equals(SerializedEntry.class.getName())
                && !desc.getName().equals(SerializedCounter.class.getName())
                && !desc.getName().equals(String[].class.getName())
                && !desc.getName().equals(byte[].class.getName())
                && !desc.getName().equals(SerializedEntry[].class.getName())) {
            // The check runs before the default lookup, so a rejected class is never loaded by
            // this stream.
            throw new InvalidClassException("Unauthorized deserialization attempt", desc.getName());
        }

        // Only names that passed the check reach the default lookup, which loads the class by
        // name.
        return super.resolveClass(desc);
    }
}
