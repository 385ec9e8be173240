package io.codevo.wallet.interapp;

import app.binding.amount.PaymentUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import pinning.ProviderRegistry;

import app.util5.CommonUtilities;

import app.log3.ErrorLogger;

import io.codevo.wallet.common.util.CertificateHashVerifier;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import version.VersionNumber;

/**
 * Container object for inter app operation query parameters.
 * <p>
 * The operation is sent to the target application as a broadcast. On Android 10 and later
 * a bootstrap activity of the target application is started before the broadcast is sent.
 */
public final class InterAppOperation {

    /**
     * The validator looks up the same package name as a literal, so both must change together.
     */
    public final String targetPackage = "com.ykb.android";
    public final String sessionIdentifier;
    /**
     * Kept as a char array so start can overwrite it after sending. The String given to the
     * constructor is not cleared.
     */
    public final char[] sessionKey;
    public final String operation;
    public final String bootstrapActivityName;
    public final String bootstrapAction;
    public final long timeoutAmount;
    public final TimeUnit timeUnit;
    public final TargetAppValidator validator;
    public boolean started = false;
    /**
     * Stays -1 until start finishes. The attestation provider adds the timeout to this value.
     */
    public long startTimeMillis = -1;

    public InterAppOperation(String sessionIdentifier, String sessionKey, TimeUnit timeUnit, TargetAppValidator validator) {
        this.sessionIdentifier = sessionIdentifier;
        this.sessionKey = sessionKey.toCharArray();
        this.operation = null;
        // Always 1, so an operation stays valid for one unit of timeUnit, for example one minute
        // with TimeUnit.MINUTES.
        this.timeoutAmount = 1;
        this.timeUnit = timeUnit;
        this.validator = validator;
        this.bootstrapActivityName = "com.ykb.mobilebanking.interapp.InterAppAndroid10BootstrapActivity";
        this.bootstrapAction = "com.ykb.ACTION_INTERAPP";
    }


    /**
     * Validates the target application when a validator is given, then sends the operation
     * to the target application and registers it for attestation queries.
     *
     * @param context Context used to send the operation.
     * @throws InterAppOperation.TargetAppNotFoundException             If target application is not installed.
     * @throws InterAppOperation.RequiredVersionNotSatisfiedException   If target application is under older version of required base.
     * @throws InterAppOperation.TargetAppCertificateMismatchException  If target application has signed certificate that is different than expected.
     */
    public final synchronized void start(Context context) throws TargetAppNotFoundException, RequiredVersionNotSatisfiedException, TargetAppCertificateMismatchException {
        String packageName;
        // started is set only at the end, so a call that threw during validation may be made
        // again.
        if(started) {
            throw new IllegalStateException("Same inter app operation cannot be started twice.");
        }

        // Validation runs before anything is sent. Any exception it throws stops the operation
        // here.
        if(validator != null) {
            validator.validate(context);
        }

        Intent intent = new Intent();
        packageName = targetPackage;
        intent.setAction(packageName + ".action.INTER_APP_OPERATION");
        intent.putExtra("operation", operation);
        intent.putExtra("interAppSessionIdentifier", sessionIdentifier);
        // The key is copied into the intent as a String before it is zeroed below, so the
        // broadcast carries the real value.
        intent.putExtra("interAppSessionKey", String.valueOf(sessionKey));
        intent.putExtra("interAppClaimedSourcePackage", "com.ykb.avm");
        intent.setFlags(32);
        // Limits delivery of the broadcast to the target package.
        intent.setPackage(packageName);

        // The bootstrap activity is started before the broadcast is sent.
        startBootstrapActivity(context);
        context.sendBroadcast(intent);

        // Clean session key
        for (int charIndex = 0 ; charIndex < sessionKey.length ; charIndex++) {
            sessionKey[charIndex] = 0;
        }

        // Until startTimeMillis is set just below, the provider sees -1 and treats this operation
        // as expired.
        ProviderRegistry.Holder.INSTANCE.registry.put(sessionIdentifier, this);
        Calendar c = Calendar.getInstance();
        startTimeMillis = c.getTimeInMillis();
        started = true;
    }

    /**
     * Runs only on Android 10 and later. A failed start is logged and reported, not thrown, so
     * start still sends the broadcast.
     */
    public final void startBootstrapActivity(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if(CommonUtilities.isNotEmpty(bootstrapActivityName)) {
                Intent bootstrapActivityIntent = new Intent();
                bootstrapActivityIntent.setClassName(targetPackage, bootstrapActivityName);
                bootstrapActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                bootstrapActivityIntent.setAction(bootstrapAction);
                try {
                    context.startActivity(bootstrapActivityIntent);
                } catch (Throwable err) {
                    Log.e("InterAppOperation", "Could not start Android 10 bootstrap activity: " + bootstrapActivityName);
                    ErrorLogger.reportIfEnabled(err);
                }
            }
        }
    }


    /**
     * Instance class for information store of target applications.
     * Multiple certificate can define as allowed list.
     */
    public static final class TargetAppValidator {
        public String minimumVersion = null;

        public List<String> expectedSignatures;
        /**
         * Checks that the target application is installed, is not older than {@link #minimumVersion}
         * and, when {@link #expectedSignatures} is not empty, is signed with one of them.
         *
         * @param context Context used to look up the target application.
         * @throws TargetAppNotFoundException              If target application is not installed.
         * @throws RequiredVersionNotSatisfiedException    If target application is older than {@link #minimumVersion}.
         * @throws TargetAppCertificateMismatchException   If no signing certificate matches {@link #expectedSignatures}.
         */
        @SuppressLint("PackageManagerGetSignatures")
        public final void validate(Context context) throws TargetAppNotFoundException, RequiredVersionNotSatisfiedException, TargetAppCertificateMismatchException {
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo targetApp = packageManager.getPackageInfo("com.ykb.android", PackageManager.GET_META_DATA | PackageManager.GET_SIGNATURES | PackageManager.GET_SIGNING_CERTIFICATES);

                // With no minimum version the version check is skipped.
                if(minimumVersion != null) {
                    VersionNumber currentVersionNumber = new VersionNumber(targetApp.versionName);
                    VersionNumber minimumVersionNumber = new VersionNumber(minimumVersion);

                    // Throws only when the minimum is newer than the installed version. An equal
                    // version passes.
                    if(minimumVersionNumber.compareTo(currentVersionNumber) > 0) {
                        throw new RequiredVersionNotSatisfiedException();
                    }
                }

                Signature[] signingCert;
                // From Android P the whole signing certificate history is checked, so a match with
                // any certificate in that history is enough.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    signingCert = targetApp.signingInfo.getSigningCertificateHistory();
                } else {
                    signingCert = targetApp.signatures;
                }

                // With no expected signatures the certificate check is skipped entirely.
                if(PaymentUtils.isNotEmpty(expectedSignatures)) {
                    // If 'signingCert' is null, signatures could not be fetched. Signature matching needed.
                    // So an TargetAppCertificateMismatchException will occur!
                    if(signingCert == null) {
                        throw new TargetAppCertificateMismatchException(expectedSignatures);
                    }

                    boolean signingCertExists = false;
                    // Stops at the first certificate that matches any expected signature.
                    for (Signature t : signingCert) {
                        if(CertificateHashVerifier.verifyCertificate(t, expectedSignatures).valid) {
                            signingCertExists = true;
                            break;
                        }
                    }

                    if(!signingCertExists) {
                        throw new TargetAppCertificateMismatchException(expectedSignatures);
                    }
                }

            } catch (PackageManager.NameNotFoundException ignored) {
                // Target application is not installed.
                throw new TargetAppNotFoundException();
            }
        }
    }


    /**
     * Condition for target application is not current version event.
     */
    public static class RequiredVersionNotSatisfiedException extends Exception {

    }

    /**
     * Condition for target application certificate mismatch event.
     */
    public static class TargetAppCertificateMismatchException extends Exception {
        public final List<String> expectedSignatures;

        public TargetAppCertificateMismatchException(List<String> expectedSignatures) {
            this.expectedSignatures = expectedSignatures;
        }
    }

    /**
     * Condition for target application not installed event.
     */
    public static class TargetAppNotFoundException extends Exception {

    }

}
