/*
 * An injection provider that assembles a Client from the context, configuration and storage
 * resolved through three other providers kept in untyped fields. Those fields must hold
 * InjectionProvider instances before get() runs; a null or another type fails with an exception.
 * The Function3 accessors cast the same fields, so they only work on objects that implement that
 * interface too.
 */
package app.service;

import android.content.Context;

import client.Client;
import client.ClientStorage;

import config.ClientConfig;

import inject.InjectionProvider;

import kotlin.jvm.functions.Function3;

import logging.ClientLogger;

public final class ClientFactory implements InjectionProvider {
    public Object contextProvider;
    public Object configProvider;
    public Object storageProvider;
    public Object loggerProvider;

    public Object getContextProvider() {
        return this.contextProvider;
    }

    public Function3 getLoggerFunction() {
        return (Function3) this.loggerProvider;
    }

    public Function3 getStorageFunction() {
        return (Function3) this.storageProvider;
    }

    public Function3 getConfigFunction() {
        return (Function3) this.configProvider;
    }

    @Override
    public Object get() {
        Context context = (Context) ((InjectionProvider) this.contextProvider).get();
        ClientConfig config = (ClientConfig) ((InjectionProvider) this.configProvider).get();
        ClientStorage storage = (ClientStorage) ((InjectionProvider) this.storageProvider).get();
        // The logger is resolved but not passed to the client.
        ClientLogger logger = (ClientLogger) ((InjectionProvider) this.loggerProvider).get();
        // Nothing is cached: every get() call builds a new Client.
        return new Client(context, config, storage);
    }
}
