/*
 * Remote interface to the measurement service, built on Android's IInterface. Its calls log
 * events, set user and conditional properties and read them back by app or by origin and prefix.
 * They also report app launch, reset and update, set the current screen and default event
 * parameters, and fetch the app instance id or an event's bytes. Every method declares
 * RemoteException, so callers must handle a failed remote call.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementServiceApi extends IInterface {
    byte[] getEventBytes(ExpiredEventData event, String appId) throws RemoteException;

    void setConditionalProperty(TriggerEventData trigger, EventSink appInfo) throws RemoteException;

    List<ConditionalPropertyData> getUserPropertiesForApp(String appId, String origin, String prefix, boolean includeInternal) throws RemoteException;

    void onAppUpdate(EventSink appInfo) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, EventSink appInfo) throws RemoteException;

    List<TriggerEventData> getConditionalProperties(String origin, String prefix, EventSink appInfo) throws RemoteException;

    void setUserProperty(ConditionalPropertyData property, EventSink appInfo) throws RemoteException;

    String getAppInstanceId(EventSink appInfo) throws RemoteException;

    List<TriggerEventData> getConditionalPropertiesForApp(String appId, String origin, String prefix) throws RemoteException;

    void onAppReset(EventSink appInfo) throws RemoteException;

    void onAppLaunch(EventSink appInfo) throws RemoteException;

    void logEvent(ExpiredEventData event, EventSink appInfo) throws RemoteException;

    List<ConditionalPropertyData> getUserProperties(String origin, String prefix, boolean includeInternal, EventSink appInfo) throws RemoteException;

    void setCurrentScreen(String screenName, String screenClass, long timestamp, String appId) throws RemoteException;
}
