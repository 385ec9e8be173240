/*
 * Answers the encryption-key check with 0 every time, without touching any database.
 */
package com.valranix.appconnect.sdk.db.noop;

import com.valranix.appconnect.sdk.db.EncryptionDao;

final class NoOpEncryptionDao implements EncryptionDao {

    @Override
    public int verifyEncryptionKey() {
        return 0;
    }
}
