/*
 * Deserializes objects but accepts only an allow-list of card profile classes and the String, byte
 * and record arrays they hold. Every class descriptor read from the stream passes through
 * resolveClass before its class is loaded, so any unlisted name stops reading with
 * InvalidClassException.
 */
package app.security.serialization;

import com.sylatix.mpsdk.card.profile.SdkCoreAlternateContactlessPaymentDataImpl;
import com.sylatix.mpsdk.card.profile.SdkCoreBusinessLogicModuleImpl;
import com.sylatix.mpsdk.card.profile.SdkCoreCardRiskManagementDataImpl;
import com.sylatix.mpsdk.card.profile.SdkCoreContactlessPaymentDataImpl;
import com.sylatix.mpsdk.card.profile.SdkCoreDigitizedCardProfileImpl;
import com.sylatix.mpsdk.card.profile.SdkCoreIccPrivateKeyCrtComponentsImpl;
import com.sylatix.mpsdk.card.profile.SdkCoreMChipCvmIssuerOptionsImpl;
import com.sylatix.mpsdk.card.profile.SdkCoreMagstripeCvmIssuerOptionsImpl;
import com.sylatix.mpsdk.card.profile.SdkCoreMppLiteModuleImpl;
import com.sylatix.mpsdk.card.profile.SdkCoreRecordsImpl;
import com.sylatix.mpsdk.card.profile.SdkCoreRemotePaymentDataImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public final class SafeObjectInputStream extends ObjectInputStream {
    @Override
    public final Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        // Names are compared as exact strings, so a subclass of a listed type is refused unless it
        // has its own entry. An array type also needs its own entry, which is why
        // SdkCoreRecordsImpl[] appears alongside SdkCoreRecordsImpl. Any serializable superclass
        // or field type that a listed class brings into the stream must be added here, or reading
        // fails.
        if (!desc.getName().equals(SdkCoreDigitizedCardProfileImpl.class.getName()) && !desc.getName().equals(SdkCoreAlternateContactlessPaymentDataImpl.class.getName()) && !desc.getName().equals(SdkCoreBusinessLogicModuleImpl.class.getName()) && !desc.getName().equals(SdkCoreCardRiskManagementDataImpl.class.getName()) && !desc.getName().equals(SdkCoreContactlessPaymentDataImpl.class.getName()) && !desc.getName().equals(SdkCoreIccPrivateKeyCrtComponentsImpl.class.getName()) && !desc.getName().equals(SdkCoreMagstripeCvmIssuerOptionsImpl.class.getName()) && !desc.getName().equals(SdkCoreMChipCvmIssuerOptionsImpl.class.getName()) && !desc.getName().equals(SdkCoreMppLiteModuleImpl.class.getName()) && !desc.getName().equals(SdkCoreRecordsImpl.class.getName()) && !desc.getName().equals(SdkCoreRemotePaymentDataImpl.class.getName()) && !desc.getName().equals(String[].class.getName()) && !desc.getName().equals(byte[].class.getName()) && !desc.getName().equals(SdkCoreRecordsImpl[].class.getName())) {
            throw new InvalidClassException("Unauthorized deserialization attempt", desc.getName());
        }
        // Only listed names reach the default lookup, which loads the class as usual.
        return super.resolveClass(desc);
    }

    public SafeObjectInputStream(InputStream input) throws IOException {
        super(input);
    }
}
