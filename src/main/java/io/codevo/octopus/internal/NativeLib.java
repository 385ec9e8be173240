/*
 * Loads a native library once and registers this class's native methods through NativeRegistrar.
 * The native methods here can only be used after loadNativeLibrary has run.
 */
package io.codevo.octopus.internal;

import android.content.Context;

import app.telemetry.ShellRunner;
import io.codevo.ykb.nativeregistry.NativeRegistrar;

/**
 * JNI functions implementation loaded from native library.
 */

public class NativeLib {

  public static Boolean loaded = Boolean.FALSE;

  public static void loadNativeLibrary() {
    // Locking on NativeRegistrar.class stops two threads from loading and registering twice.
    // loaded is set only after both steps succeed, so a failed load is tried again on the next
    // call.
    synchronized (NativeRegistrar.class) {
      if (!loaded) {
        System.loadLibrary(ShellRunner.nativeLibraryPrefix.decode() + "unvTzSVgjlPcHqhRaCYbZyEGKyOYWoI");
        NativeRegistrar.register(NativeLib.class);
        loaded = Boolean.TRUE;
      }
    }
  }

  public static native int Ӹ();

  public static native String Ꙑ(String name, Context appContext);

  public static native String[] Ꙑ(int code);

  public static native String[] Ꙑ(long classOffset, long classLoaderOffset, long timestampBase, long timestampDelta);

  public static native String[] Ꙑ(boolean flag);

}
