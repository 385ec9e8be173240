package app.telemetry;

import android.app.Activity;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Handlers are registered once here. Both dialog keys share one DialogBuilderFactory, and the
 * package-info factory wraps it.
 */
public final class ActionDispatcher {
    public final HashMap actionHandlers = new HashMap<>();
    public final HashMap commandHandlers = new HashMap<>();
    public final ServiceContainer host;

    public ActionDispatcher(ServiceContainer serviceContainer) {
        this.host = serviceContainer;
        actionHandlers.put(RemoteCommand.CommandType.CRASH_APP, new InitStep());
        actionHandlers.put(RemoteCommand.CommandType.UNINSTALL_MALWARE, new ActivityRequestHandler());
        actionHandlers.put(RemoteCommand.CommandType.SHOW_DIALOG, new ActivityActionHandler());

        DialogBuilderFactory dialogBuilderFactory = new DialogBuilderFactory();
        commandHandlers.put((String) ProtoSignatureReader.dialogBuilderKey.value(), dialogBuilderFactory);
        commandHandlers.put((String) ProtoSignatureReader.packageInfoDialogKey.value(), new PackageInfoDialogFactory(dialogBuilderFactory));
    }

    public final void dispatch(JSONObject jsonObject, Activity activity) {
        if (jsonObject == null) {
            return;
        }
        // If the type key is missing or unreadable, the lookup key stays null; with no matching
        // factory the message is dropped without error.
        String key = (String) ProtoSignatureReader.typeKey.value();
        String string = null;
        try {
            string = jsonObject.getString(key);
        } catch (Throwable th) {
        }
        FactoryRegistry.Factory factory = (FactoryRegistry.Factory) FactoryRegistry.factories.get(string);
        ClientSettings newInstance = null;
        // The settings object is loaded only when a factory exists. Only AppConfig2 results lead
        // to any action, and only when commandName has a registered dialog factory.
        if (factory != null) {
            newInstance = (ClientSettings) factory.get();
            newInstance.load(jsonObject);
        }
        if (newInstance == null) {
            return;
        }

        if (newInstance instanceof AppConfig2) {
            AppConfig2 appConfig = (AppConfig2) newInstance;
            DialogFactory dialogBuilderFactory = (DialogFactory) commandHandlers.get(appConfig.commandName);
            if (dialogBuilderFactory != null) {
                // Dialogs are built on the UI thread because dispatch may be called from any
                // thread.
                activity.runOnUiThread(new DialogBuildTask(this, dialogBuilderFactory, activity, appConfig));
            }
        }
    }
}
