package com.valranix.appconnect.sdk.mobileservices.protocol;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Base class for mobile service extensions. Holds a weak reference to the application context.
 */
public class MobileServiceExtension {

  private final WeakReference<Context> contextReference;

  /**
   * Constructor.
   *
   * @param context - Application context.
   */
  public MobileServiceExtension(final Context context) {
    contextReference = new WeakReference<>(context);
  }

  /**
   * Returns application context.
   *
   * @return Application {@link Context}.
   */
  public Context getApplicationContext() {
    // Returns null once the context has been garbage collected, because only a weak reference is
    // held; callers must check.
    return contextReference.get();
  }
}
