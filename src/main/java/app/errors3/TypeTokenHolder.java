/*
 * Shared type token whose anonymous subclass keeps ErrorPayload's generic type at runtime.
 */
package app.errors3;

import annotations.packagevalues.ErrorPayload;

import reflection.TypeSupport;

public final class TypeTokenHolder {
    public static final TypeSupport.CapturedType<ErrorPayload> typeToken = new TypeSupport.CapturedType<ErrorPayload>() {
    };
}
