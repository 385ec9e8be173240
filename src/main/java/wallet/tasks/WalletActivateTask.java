/*
 * Activates the wallet remotely in the background. It checks, in this order, the token requestor
 * id, card reference id, device fingerprint bytes, encrypted keys and device id from a
 * SelriVoProvisionRequest. The first three are written to PreferenceStore as hex strings as each
 * check passes. The keys are then submitted to the RemoteManagementHandler, with the device id as
 * the URL. The background step returns null on success, or a message naming the first failed check
 * or the security exception. handleResult turns a non-empty message into a failed
 * activationComplete call carrying it, and null or empty into a successful one.
 */
package wallet.tasks;

import keys.EncryptedMobileKeys;
import keys.RequestHandler;

import sdk.FirmDetailsFragment;

import app.hex.HexBytes;

import app.holder.ActivationCallback;
import app.holder.ListenerHolder;

import app.logs.RemoteLogger;

import app.remote.session2.RemoteManagementHandler;

import com.sylatix.mpsdk.implementation.G_2;

import registration.CardListFragmentBase;

import io.codevo.selrivo.manager.SelriVoRgkKeysRequest;
import io.codevo.selrivo.manager.SelriVoProvisionRequest;
import io.codevo.selrivo.manager.McActivationCallbackAdapter;
import io.codevo.selrivo.model.SelriVoRgkEncryptedMobileKeys;
import io.codevo.selrivo.model.SelriVoWalletScheme;

import locator.ServiceLocator;

import selrivo.wallet.SelriVoPrefsUtil;

import wallet2.FeeResolver;
import wallet2.PreferenceStore;

import app.logging4.Logger2;

import java.security.GeneralSecurityException;

public final class WalletActivateTask extends AsyncContextTask<String>
{
    /**
     * handleResult casts this back to ActivationCallback, the type the constructor accepts.
     */
    public final ActivationListener<String> listener;
    public final RequestHandler deviceData;
    /**
     * Holds the SelriVoProvisionRequest passed as listener; runInBackground casts it back to read
     * its ids and keys.
     */
    public final CardListFragmentBase dataProvider;

    public WalletActivateTask(SelriVoProvisionRequest listener, RequestHandler deviceData,
                              ActivationCallback callback)
    {
        // A null context is passed, so appContext stays null for this task.
        super(null);

        this.dataProvider = listener;
        this.deviceData = deviceData;
        this.listener = callback;


    }

    @Override public final String runInBackground()
    {
        Logger2.log(this, "**** handle wul activate task");

        FeeResolver.getInstance();

        FirmDetailsFragment sdkInternals = (FirmDetailsFragment)ServiceLocator.getInstance().component;

        if (dataProvider == null)
        {
            // Each string returned is an error message that handleResult reports as a failed
            // activation.
            return "WalletRegistrationDataProvider is NULL";
        }
        else
        {
            SelriVoProvisionRequest requestWrapper = (SelriVoProvisionRequest)dataProvider;

            // tokenRequestoorId is stored under PAYMENT_APP_INSTANCE_ID and cardReferenceId under
            // PAYMENT_APP_PROVIDER_ID.
            String tokenRequestoorId = requestWrapper.tokenRequestorId;
            String cardReferenceId = requestWrapper.cardReferenceId;

            if (tokenRequestoorId == null || tokenRequestoorId.isEmpty())
            {
                return "PaymentInstanceId is NULL or empty";
            }
            else
            {
                // The id is encoded in the default charset and stored as hex text; for example
                // "ab" gives bytes 0x61 0x62, stored as their hex digits.
                byte[] instanceIdBytes = tokenRequestoorId.getBytes();
                PreferenceStore.PreferenceKey instanceIdKey = PreferenceStore.PreferenceKey.PAYMENT_APP_INSTANCE_ID;
                if (instanceIdBytes != null)
                {
                    PreferenceStore.instance.putString(instanceIdKey, HexBytes.wrap(instanceIdBytes).toHex());
                }
                else
                {
                    PreferenceStore.instance.remove(instanceIdKey);
                }

                // If this check fails, the instance id has already been written and is not rolled
                // back; later checks likewise leave earlier values stored.
                if (cardReferenceId == null || cardReferenceId.isEmpty())
                {
                    return "PaymentInstanceId is NULL or empty";
                }
                else
                {
                    byte[] providerIdBytes = cardReferenceId.getBytes();
                    PreferenceStore.PreferenceKey providerIdKey = PreferenceStore.PreferenceKey.PAYMENT_APP_PROVIDER_ID;
                    if (providerIdBytes != null)
                    {
                        PreferenceStore.instance.putString(providerIdKey, HexBytes.wrap(providerIdBytes).toHex());
                    }
                    else
                    {
                        PreferenceStore.instance.remove(providerIdKey);
                    }

                    // A null holder, null data or zero-length array all fail; only non-empty
                    // fingerprint bytes are hex-encoded and stored.
                    if (deviceData == null || deviceData.data == null || deviceData.data.length == 0)
                    {
                        return "DeviceFingerprint is NULL or empty";
                    }
                    else
                    {

                        //save Fingerprint
                        PreferenceStore.instance.putString(PreferenceStore.PreferenceKey.DEVICE_FINGERPRINT,
                                HexBytes.wrap(deviceData.data).toHex());

                        //remotely activate wallet
                        EncryptedMobileKeys encryptedMobileKeys = requestWrapper.keysRequest;

                        // Reaching this point means both ids and the fingerprint are already
                        // stored in PreferenceStore.
                        if (encryptedMobileKeys == null)
                        {
                            return "EncryptedMobileKeys are NULL ";
                        }
                        else
                        {
                            // Assumes the keys request is a SelriVoRgkKeysRequest. Any other
                            // EncryptedMobileKeys type throws ClassCastException here.
                            SelriVoRgkEncryptedMobileKeys _keys = ((SelriVoRgkKeysRequest)encryptedMobileKeys).encryptedKeys;

                            SelriVoPrefsUtil.decodeHex(_keys.getDataEncryptionKey());
                            SelriVoPrefsUtil.decodeHex(_keys.getMacKey());
                            SelriVoPrefsUtil.decodeHex(_keys.getTransportKey());


                            // The device id is used as the remote management URL for submission; a
                            // null or empty value stops before any keys are sent.
                            String remoteManagementUrl = requestWrapper.deviceId;
                            if (remoteManagementUrl == null || remoteManagementUrl.isEmpty())
                            {
                                return "remoteManagementUrl is NULL ";
                            }
                            else
                            {

                                // Only GeneralSecurityException is caught; its message is returned
                                // as the failure text after logging.
                                try
                                {
                                    //ACTIVATE
                                    ((RemoteManagementHandler)((G_2)sdkInternals).a)
                                            .submitRemoteKeys((SelriVoRgkKeysRequest)encryptedMobileKeys, remoteManagementUrl);
                                }
                                catch (GeneralSecurityException e)
                                {
                                    Logger2.logError(this, "Failed to activate wul ", e);
                                    Logger2.log(this, "#### handle wul activate task ");

                                    return e.getMessage();
                                }

                                Logger2.log(this, "#### handle wul activate task ");

                                // null tells handleResult that submission succeeded.
                                return null;
                            }

                        }
                    }
                }
            }
        }
    }

    @Override public final void handleResult(String result)
    {
        ActivationCallback activationCallback = (ActivationCallback)this.listener;
        ListenerHolder holder = activationCallback.holder;

        // A non-empty string is passed through as the failure reason with success false; null or
        // empty reports success with no message.
        if (result != null && !result.isEmpty())
        {
            McActivationCallbackAdapter adapter = (McActivationCallbackAdapter)holder.listener;
            // The same log marker is written on both branches before the listener is called.
            RemoteLogger.getInstance().log("$AMW1$");
            adapter.activationListener.activationComplete(SelriVoWalletScheme.MASTERCARD, false, result);
        }
        else
        {
            McActivationCallbackAdapter adapter = (McActivationCallbackAdapter)holder.listener;
            RemoteLogger.getInstance().log("$AMW1$");
            adapter.activationListener.activationComplete(SelriVoWalletScheme.MASTERCARD, true, null);
        }
    }

    /**
     * Marker interface with no methods; it only types the listener field.
     */
    public interface ActivationListener<T>
    {
    }
}
