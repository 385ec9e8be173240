/*
 * Mutable public slot holding one BaseViewModel reference, null until assigned.
 */
package com.sylatix.mpsdk.implementation;

public final class ProcessorHolder {
    public BaseViewModel processor;
}
