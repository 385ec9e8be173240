/*
 * Produces a SealSignature for a request. It joins the upper-cased method, path, optional query,
 * device signature hash, timestamp and nonce into a payload, signs that payload with the device
 * private key when one is available and the flag allows, and fills a header string from a
 * space-joined Formatter template. The four public entry points differ only in whether they create
 * the timestamp and nonce themselves and in the boolean they pass, and all of them end in
 * buildRequest. The key and alias come from KeyManager2, and the algorithm spec and signer from
 * CryptoProvider2.
 */
package io.codevo.sealmfa;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.security.PrivateKey;
import java.util.Arrays;
import java.util.Formatter;
import java.util.List;

public class SealRequestSigner implements RequestFactory {

    /**
     * Supplies the device alias and the private key used for signing.
     */
    public final KeyManager2 keyStore;
    public final CryptoProvider2 cryptoProvider;
    /**
     * Filled on the first buildRequest call and reused by later calls on this instance.
     */
    public List<String> templates;

    public SealRequestSigner(
            KeyManager2 keyStore,
            CryptoProvider2 cryptoProvider
    ) {
        this.keyStore = keyStore;
        this.cryptoProvider = cryptoProvider;
        Logger4.checkpoint("$CS00$");
    }

    /**
     * Uses the current time in milliseconds as a decimal string and a fresh TokenGenerator nonce,
     * then takes the flag-true path.
     */
    @Override
    public SealSignature signWithTimestamp(String method, String path, String query) {
        TokenGenerator generator = TokenGenerator.instance;
        return signWithNonce(method, path, query, String.valueOf(System.currentTimeMillis()), generator.newNonce());
    }

    @Override
    public SealSignature signWithNonce(String method, String path, String query, String timestamp, String nonce) {
        return buildRequest(method, path, query, timestamp, nonce, true);
    }

    /**
     * Same timestamp and nonce source as signWithTimestamp, but takes the flag-false path.
     */
    @Override
    public SealSignature buildWithTimestamp(String method, String path, String query) {
        TokenGenerator generator = TokenGenerator.instance;
        return buildWithNonce(method, path, query, String.valueOf(System.currentTimeMillis()), generator.newNonce());
    }

    @Override
    public SealSignature buildWithNonce(String method, String path, String query, String timestamp, String nonce) {
        return buildRequest(method, path, query, timestamp, nonce, false);
    }

    /**
     * With signed true, only paths ending in endingTag are signed and the longer header format is
     * used; with signed false, signing is always attempted and the shorter format is used.
     */
    public final SealSignature buildRequest(
            String method,
            String path,
            String query,
            String timestamp,
            String nonce,
            boolean signed
    ) {
        Logger4.checkpoint("$CS0$");
        String alias = null;
        // Can be null; the payload then leaves it out and the header gets an empty string in its
        // place.
        String base = (String) DeviceInfoProvider.signatureHash.getValue();
        String prefix = method.toUpperCase().concat(path);
        if (query != null) {
            prefix = prefix.concat(query);
        }
        // Example: method "get", path "/a", query "?q=1", hash "H", timestamp "100" and nonce "n"
        // give the payload "GET/a?q=1H100n".
        String payload = (base != null ? prefix.concat(base) : prefix).concat(timestamp).concat(nonce);

        String signature = null;
        byte[] raw = null;
        // Reported as the algorithm when no key is found or signing fails early; it is replaced by
        // the provider's current spec once a key exists.
        SignatureSpec spec = SignatureSpecs.RsaSignatureSpec.RsaPrimarySpec.INSTANCE;
        // Any failure while fetching the key or signing is logged and swallowed. signature and raw
        // then stay null, so the header carries an empty signature, while alias may already have
        // been set.
        try {
            // Signed requests are only signed for paths with the expected suffix
            boolean shouldSign = !signed || path.endsWith(endingTag.toString());
            if (shouldSign) {
                alias = keyStore.getDeviceAlias();
                PrivateKey key = keyStore.getPrivateKey();
                if (key != null) {
                    spec = cryptoProvider.currentSpec();
                    StringSignatureProvider provider = cryptoProvider.signatureProvider();
                    // getBytes without a charset encodes with the platform default.
                    raw = provider.sign(key, payload.getBytes());
                    Logger4.checkpoint("$CS1$");
                    // NO_WRAP keeps the Base64 text on one line inside the header string.
                    signature = Base64.encodeToString(raw, Base64.NO_WRAP);
                }
            }
        } catch (Throwable t) {
            Logger4.checkpoint("$CS3$");
            Logger4.logThrowable(t);
        }

        // Only used as the tenth argument of the signed header format.
        String secondary = extraFormatArg.toString();
        String androidId = (String) DeviceInfoProvider.androidId.getValue();
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;

        SealSignature result = new SealSignature();
        result.payload = payload;
        result.signature = signature;
        result.rawSignature = raw;
        result.algorithm = spec.getName();
        result.timestamp = timestamp;
        result.nonce = nonce;
        result.signatureHash = (String) DeviceInfoProvider.signatureHash.getValue();

        if (this.templates == null) {
            this.templates = Arrays.asList(
                    headerTemplateA.toString(),
                    headerTemplateB.toString(),
                    headerTemplateC.toString(),
                    headerTemplateD.toString(),
                    headerTemplateE.toString(),
                    headerTemplateF.toString(),
                    headerTemplateG.toString(),
                    headerTemplateH.toString()
            );
        }

        // The joined text is a Formatter pattern, so its placeholders must match the number and
        // order of the arguments passed below.
        String headerFormat = TextUtils.join(" ", this.templates);
        // The signed branch appends the text that PayloadDecoder.decodePayload returns for
        // SealKeys.secretA and supplies three more arguments: model, secondary and manufacturer.
        if (signed) {
            StringBuilder sb1 = TextHelpers.Appender.builderOf(headerFormat);
            EncryptedString secret = SealKeys.secretA;
            sb1.append(PayloadDecoder.decodePayload(secret.value, secret.flags));
            headerFormat = sb1.toString();
            // Null device values are replaced with empty strings so that Formatter doesn't print
            // "null" for them.
            result.headers = new Formatter().format(
                    headerFormat,
                    spec.getName(),
                    alias != null ? alias : "",
                    base != null ? base : "",
                    timestamp,
                    nonce,
                    signature != null ? signature : "",
                    "3.9.11",
                    androidId != null ? androidId : "",
                    model != null ? model : "",
                    secondary,
                    manufacturer != null ? manufacturer : ""
            ).toString();
        } else {
            // Only eight arguments are passed here, so Formatter would throw if the joined
            // template referenced a ninth.
            result.headers = new Formatter().format(
                    headerFormat,
                    spec.getName(),
                    alias != null ? alias : "",
                    base != null ? base : "",
                    timestamp,
                    nonce,
                    signature != null ? signature : "",
                    "3.9.11",
                    androidId != null ? androidId : ""
            ).toString();
        }

        Logger4.checkpoint("$CS2$");
        return result;
    }

    /**
     * Each part's toString narrows int literals to bytes, keeping only the low 8 bits, and builds
     * a String with the platform charset.
     */
    public static final LazyConcat extraFormatArg = new LazyConcat(new Object[]{
        new Object() { public int seed; public String toString() { seed = -1439562512; byte[] bytes = { (byte)279617, (byte)3374446, (byte)1636, (byte)370, (byte)171375, (byte)617, (byte)87140 }; return new String(bytes); } }
    });

    /**
     * Shared tail reused by all eight header templates.
     */
    public static final LazyConcat sharedSuffixA = new LazyConcat(new Object[]{
        new Object() { public int seed; public String toString() { seed = 1791714445; byte[] bytes = { (byte)55991076 }; return new String(bytes); } },
        new Object() { public int seed; public String toString() { seed = 801040215; byte[] bytes = { (byte)1564531 }; return new String(bytes); } }
    });

    /**
     * Second shared tail, which headerTemplateH does not include.
     */
    public static final LazyConcat sharedSuffixB = new LazyConcat(new Object[]{
        new Object() { public int seed; public String toString() { seed = -37260153; byte[] bytes = { (byte)519739 }; return new String(bytes); } }
    });

    /**
     * Suffix that a path must end with to be signed when the flag is true.
     */
    public static final LazyConcat endingTag = new LazyConcat(new Object[]{
        new Object() { public int seed; public String toString() { seed = -626338193; byte[] bytes = { (byte)6064243, (byte)97, (byte)1027182, (byte)105, (byte)5725300, (byte)906369145, (byte)687939, (byte)373352, (byte)101, (byte)51555, (byte)7165291 }; return new String(bytes); } }
    });

    // Parts of the header format template, joined with spaces
    public static final LazyConcat headerTemplateA = new LazyConcat(new Object[]{
        new Object() { public int seed; public String toString() { seed = 68744584; byte[] bytes = { (byte)206623781, (byte)2097 }; return new String(bytes); } },
        sharedSuffixA,
        sharedSuffixB
    });

    public static final LazyConcat headerTemplateB = new LazyConcat(new Object[]{
        new Object() { public int seed; public String toString() { seed = -298293998; byte[] bytes = { (byte)61798, (byte)1897, (byte)85169006, (byte)147631975, (byte)6367077, (byte)9842, (byte)1048924272, (byte)84338, (byte)572521, (byte)8046, (byte)364148, (byte)31293, (byte)903591461, (byte)7806002 }; return new String(bytes); } },
        sharedSuffixA,
        sharedSuffixB
    });

    public static final LazyConcat headerTemplateC = new LazyConcat(new Object[]{
        new Object() { public int seed; public String toString() { seed = -665400127; byte[] bytes = { (byte)177866082, (byte)666997, (byte)35930990, (byte)811364, (byte)3692, (byte)83214437, (byte)1514944361, (byte)704826212, (byte)190182245, (byte)13678, (byte)150388, (byte)1174383209, (byte)92006, (byte)161991529, (byte)11621, (byte)888315506, (byte)291883325, (byte)206373, (byte)56711987 }; return new String(bytes); } },
        sharedSuffixA,
        sharedSuffixB
    });

    public static final LazyConcat headerTemplateD = new LazyConcat(new Object[]{
        new Object() { public int seed; public String toString() { seed = -2112278106; byte[] bytes = { (byte)1019252, (byte)9833, (byte)1709677, (byte)10853, (byte)2163, (byte)730740, (byte)2141537, (byte)35693, (byte)104007792, (byte)25820477, (byte)169516581, (byte)272836148 }; return new String(bytes); } },
        sharedSuffixA,
        sharedSuffixB
    });

    public static final LazyConcat headerTemplateE = new LazyConcat(new Object[]{
        new Object() { public int seed; public String toString() { seed = -530358997; byte[] bytes = { (byte)3566446, (byte)68207, (byte)4974, (byte)5219, (byte)1893, (byte)2555453, (byte)52005, (byte)919093 }; return new String(bytes); } },
        sharedSuffixA,
        sharedSuffixB
    });

    public static final LazyConcat headerTemplateF = new LazyConcat(new Object[]{
        new Object() { public int seed; public String toString() { seed = -423144906; byte[] bytes = { (byte)170226547, (byte)12645481, (byte)615, (byte)1902, (byte)353, (byte)7441268, (byte)5258101, (byte)114, (byte)199525, (byte)266984253, (byte)122072101, (byte)1846 }; return new String(bytes); } },
        sharedSuffixA,
        sharedSuffixB
    });

    public static final LazyConcat headerTemplateG = new LazyConcat(new Object[]{
        new Object() { public int seed; public String toString() { seed = -239316396; byte[] bytes = { (byte)179315, (byte)17252, (byte)141931, (byte)602521462, (byte)230501, (byte)1138290, (byte)123583347, (byte)388230505, (byte)91441007, (byte)25413486, (byte)1928765, (byte)7982629, (byte)7735 }; return new String(bytes); } },
        sharedSuffixA,
        sharedSuffixB
    });

    /**
     * Unlike the other seven templates, this one ends with sharedSuffixA only.
     */
    public static final LazyConcat headerTemplateH = new LazyConcat(new Object[]{
        new Object() { public int seed; public String toString() { seed = 867491952; byte[] bytes = { (byte)10081, (byte)463214, (byte)13156, (byte)7538, (byte)66778223, (byte)32788073, (byte)4766820, (byte)992244585, (byte)7150692, (byte)61, (byte)6437, (byte)433745976 }; return new String(bytes); } },
        sharedSuffixA
    });
}
