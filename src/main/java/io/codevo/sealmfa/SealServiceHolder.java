/*
 * getInstance returns the shared ItemImpl.INSTANCE as an Item on every call.
 */
package io.codevo.sealmfa;

public final class SealServiceHolder {

    public static Item getInstance(){
        return ItemImpl.INSTANCE;
    }
}
