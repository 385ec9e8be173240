package app.telemetry;

import callbacks.ResultCallback;

/**
 * Keeps a key callback, a service container and a keystore alias together; all three are set once
 * in the constructor.
 */
public final class KeyBundle {

   public final ResultCallback key;
   public final ServiceContainer cipher;
   public final String alias;

   public KeyBundle(ResultCallback secretKey, ServiceContainer cipher, String keyStoreAlias) {
      super();
      this.key = secretKey;
      this.cipher = cipher;
      this.alias = keyStoreAlias;
   }
}
