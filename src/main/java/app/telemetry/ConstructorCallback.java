package app.telemetry;

import java.lang.reflect.Constructor;

import app.util.WalletCallbackAdapter;

import org.json.JSONObject;

/**
 * The type must have a no-argument constructor, which may be private, and must implement
 * JsonLoader.
 */
public final class ConstructorCallback implements tasks.ActionListener {
    public final Class type;
    public final WalletCallbackAdapter callback;

    public ConstructorCallback(Class cls, WalletCallbackAdapter walletCallbackAdapter) {
        this.type = cls;
        this.callback = walletCallbackAdapter;
    }

    @Override
    public final void onSuccess(Object tResult) {
        JSONObject jsonObject = (JSONObject) tResult;
        WalletCallbackAdapter walletCallbackAdapter = this.callback;
        Class cls = this.type;
        try {
            Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
            // Access is opened only while the instance is being created.
            declaredConstructor.setAccessible(true);
            JsonLoader jsonLoader = (JsonLoader) declaredConstructor.newInstance(new Object[0]);
            declaredConstructor.setAccessible(false);

            jsonLoader.load(jsonObject);

            walletCallbackAdapter.forwardResult(jsonLoader);
        } catch (Exception e) {
            ((tasks.PendingResult) walletCallbackAdapter.holder).setError(e);
        } catch (Throwable th) {
            // Errors are wrapped so the pending result only ever holds an Exception.
            Exception wrapped = new Exception(th);
            ((tasks.PendingResult) walletCallbackAdapter.holder).setError(wrapped);
        }
    }
}
