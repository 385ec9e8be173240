/*
 * Holds four byte arrays in Object-typed fields; the four-argument constructor stores them by
 * reference, while the no-argument constructor leaves every part null.
 */
package com.pelvinex.api.implementation;

import app.logger.Logger2;

import app.logging.AppLog;

public final class KeyBlob
{
    public Object secondPart;
    public Object firstPart;
    public Object thirdPart;
    public Object fourthPart;

    public KeyBlob(byte[] firstPart, byte[] secondPart, byte[] thirdPart, byte[] fourthPart) {
        // reads the shared logger so AppLog is loaded first
        Logger2 logger = AppLog.logger;
        // Each assignment follows the parameter name, not the order in which the fields are
        // declared.
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.fourthPart = fourthPart;
    }

    public KeyBlob() {}

}
