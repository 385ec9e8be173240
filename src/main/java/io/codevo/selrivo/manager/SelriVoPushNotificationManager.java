/*
 * Sorts push data maps by their keys and passes each map to a single handler. MC payloads go to
 * the remote management handler, "payload" maps go to a_2.c, maps holding the value TROYHCE go to
 * the Troy SDK, and deviceLogId maps start a log upload. The tests run in that order, so a map
 * with both payloadMC and payload reaches only the MC handler. isMobilePaymentPushData applies the
 * same four tests so callers can filter before handling. updatePushToken forwards a new token only
 * to Troy.
 */
package io.codevo.selrivo.manager;

import android.content.Context;

import com.lantefen.troyhce.ProMobileInterface;
import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;
import com.sylatix.mpsdk.implementation.G_2;

import app.holder.Singletons;
import app.logs.RemoteLogger;
import app.remote.session2.RemoteManagementHandler;
import app.secure.SealEventHandler;
import selrivo.wallet.WalletParamsBuilder;

import locator.ServiceLocator;

import io.codevo.selrivo.exception.SelriVoException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class SelriVoPushNotificationManager {

    /**
     * Passes the push message to the SDK it belongs to, or starts a device log upload.
     */
    public void handleMobilePaymentPushData(Context context, Map<String, String> data) throws SelriVoException {
        RemoteLogger.getInstance().log("$HPD0$");
        try {
            if (data.get("payloadMC") != null) {
                // MC payloads are dropped without error until Singletons.initialized is set; the
                // method still returns normally.
                if (Singletons.initialized) {
                    RemoteLogger.getInstance().log("$HPD1$");
                    ((RemoteManagementHandler)
                            ((G_2) ServiceLocator.getInstance().serviceHolder)
                            .a)
                            .handlePushNotification(data.get("payloadMC"));
                }
            } else if (data.get("payload") != null) {
                // Likewise dropped while the a_2.a flag is false.
                if (com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.a_2.a) {
                    RemoteLogger.getInstance().log("$HPD2$");
                    com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.a_2.c(data);
                }

            } else if (data.containsValue("TROYHCE")) {
                RemoteLogger.getInstance().log("$HPD3$");
                // Logs every key and value of the Troy message before handing it to the SDK.
                Iterator<String> it = data.keySet().iterator();
                while (it.hasNext()) {
                    String k = it.next();
                    RemoteLogger.getInstance().log("$HPD6$ Key: "+k+ " Value: "+ data.get(k));

                }
                ProMobileInterface.pushNotification(data, WalletParamsBuilder.buildWalletParams(context, SelriVoContainer.getTroyConfig()));

            } else if (data.get("deviceLogId") != null) {
                String deviceLogId = data.get("deviceLogId");
                String logUrl = data.get("url");
                String startDate = data.get("dateStart");
                String endDate = data.get("dateEnd");
                String uploadUrl;
                // The url in the message wins; otherwise the upload goes to the configured CMS
                // host plus /devicelog/log.
                if (logUrl != null) {
                    uploadUrl = logUrl;
                }
                else
                {
                    uploadUrl = SelriVoContainer.getSelriVoConfig().getCmsDHostName() + "/devicelog/log";
                }

                // Dates are epoch milliseconds, and a missing one leaves that bound null. A
                // non-numeric value throws NumberFormatException, which is caught below and skips
                // the upload.
                Date start = null;
                if (startDate != null) {
                    start = new Date(Long.parseLong(startDate));
                }

                Date end = null;
                if (endDate != null) {
                    end = new Date(Long.parseLong(endDate));
                }
                RemoteLogger.getInstance().log("$HPD4$"+"-"+ deviceLogId+"-"+ uploadUrl+"-"+ startDate+"-"+ endDate);
                RemoteLogger.getInstance().enqueueUpload(new URL(uploadUrl), deviceLogId, start, end, new SealEventHandler());
            }
        } catch (RemoteManagementException e) {
            RemoteLogger.getInstance().log("$HPD5$");
            throw new SelriVoException(e.detail, e.source);
        }  catch (MalformedURLException e) {
            // an invalid upload url skips the device log upload
        } catch (NumberFormatException e) {
            // an invalid date skips the device log upload
        }
    }

    /**
     * Returns whether the data is a push message handled by this manager.
     */
    public boolean isMobilePaymentPushData(Map<String, String> data) {
        // Returns true for the same four key tests that handle uses, but without the initialized
        // flags, so true can come back for a message that handle then drops.
        if (data.get("payloadMC") != null ||
            data.get("payload") != null ||
            data.containsValue("TROYHCE") ||
            data.get("deviceLogId") != null  ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Passes the new push token to the Troy SDK when it is configured.
     */
    public void updatePushToken(Context context, String token) {
        RemoteLogger.getInstance().log("$UPT0$");
        // With no Troy config the token is not forwarded, although the entry is still logged.
        if (SelriVoContainer.getTroyConfig()!=null)
            ProMobileInterface.updateFcmID(
                    WalletParamsBuilder.buildWalletParams(context, SelriVoContainer.getTroyConfig()),
                    token);

    }
}
