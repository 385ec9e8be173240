/*
 * Holds two static lookup tables built once at class load. The first maps the position of a
 * RequestType in values() to a case number from 1 to 13, which a switch over request types can
 * use; the second gives positions 0 and 1 the numbers 1 and 2.
 */
package app.remote.session;

import app.remote.request.RequestType;
import app.util.ArrayFactory;

public final class SwitchHolder {
    /**
     * Sized by the number of RequestType values; positions not set below stay 0.
     */
    public static final int[] $SwitchMap$app$remote$request$RequestType = new int[RequestType.values().length];
    static {
        try {
            $SwitchMap$app$remote$request$RequestType[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Positions 1 and 2 are crossed: position 2 maps to 2 and position 1 to 3, so case
            // numbers follow this listing, not positional order.
            $SwitchMap$app$remote$request$RequestType[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$remote$request$RequestType[1] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$remote$request$RequestType[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$remote$request$RequestType[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$remote$request$RequestType[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$remote$request$RequestType[6] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$remote$request$RequestType[7] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$remote$request$RequestType[8] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$remote$request$RequestType[9] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$remote$request$RequestType[10] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$remote$request$RequestType[11] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$remote$request$RequestType[12] = 13;
        } catch (NoSuchFieldError ignored) {}
    }

    /**
     * Length comes from the array ArrayFactory.create(2) returns.
     */
    public static final int[] lengths = new int[ArrayFactory.create(2).length];
    static {
        try {
            lengths[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            lengths[1] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
