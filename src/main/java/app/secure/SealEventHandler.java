/*
 * Acts as one callback object for three listener interfaces and carries static string and ASN.1
 * helpers. Boolean results are ignored, while a completion is handed on to the received
 * CompletionResult's deliver. The statics keep no state between calls.
 */
package app.secure;

import android.database.Cursor;

import io.codevo.sealmfa.SealListener;
import seal.SealRequestFactory;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import app.logging3.ResultCallback;
import completion.CompletionResult;

@SuppressWarnings("rawtypes")
public final class SealEventHandler implements SealRequestFactory.UnregisterCallback, SealListener, ResultCallback {

    @Override
    public void onResult(boolean result) {

    }

    /**
     * The object must be a CompletionResult; anything else raises ClassCastException before
     * deliver runs.
     */
    @Override
    public void onComplete(Object obj) {
        ((CompletionResult) obj).deliver();
    }

    public static String appendInt(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String appendIntAndString(int i, String str, StringBuilder sb) {
        // Writes into the caller's builder, so sb keeps the int and str after return.
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String getStringColumn(Cursor cursor, String str) {
        return cursor.getString(cursor.getColumnIndex(str.intern()));
    }

    public static String concatWithInts(String str, int i, int i2, int i3, String str2) {
        // i is only the starting capacity and the order is str, i2, str2, i3, so ("a", 16, 1, 2,
        // "b") gives "a1b2".
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }

    public static String appendSequenceSize(ASN1Sequence aSN1Sequence, StringBuilder sb) {
        sb.append(aSN1Sequence.size());
        return sb.toString();
    }

    public static StringBuilder newIntBuilder(int i, int i2, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static ASN1EncodableVector wrapAndAppend(ASN1EncodableVector aSN1EncodableVector, ASN1EncodableVector aSN1EncodableVector2) {
        // Closes the current vector into one DER sequence added to the outer vector and returns a
        // new empty vector, so the caller can reassign and collect the next group.
        aSN1EncodableVector2.add(new DERSequence(aSN1EncodableVector));
        return new ASN1EncodableVector();
    }

    public static void addAlgorithmFromBuilder(StringBuilder sb, String str, ConfigurableProvider configurableProvider, String str2) {
        // sb is changed in place before its text becomes the class name registered under key str2.
        sb.append(str);
        configurableProvider.addAlgorithm(str2, sb.toString());
    }

}
