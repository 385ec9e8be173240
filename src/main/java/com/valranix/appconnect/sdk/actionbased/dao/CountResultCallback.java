/*
 * Adapts an Integer query result into a forward call that also carries the caller's callback, a
 * limit and a capping record pair. The kind field picks which DAO's static forwarder receives
 * them.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.iamessaging.query.InAppDao;
import com.valranix.appconnect.sdk.util.Callback;
import androidx.core.util.Pair;

public final class CountResultCallback implements Callback {

   // 0 forwards to ActionBasedDao, anything else to InAppDao
   public final int kind;

   public final Callback callback;

   public final int limit;

   public final Pair cappingRecord;

   public CountResultCallback(Callback callback, int limit, Pair cappingRecord, int kind) {

      this.kind = kind;
      this.callback = callback;
      this.limit = limit;
      this.cappingRecord = cappingRecord;
   }

   @Override
   public final void onComplete(Object result) {

      // The raw result is cast to Integer, so a result of any other type throws ClassCastException
      // before either forwarder runs.
      switch (this.kind) {
         case 0 -> ActionBasedDao.forwardCountResult(this.callback, this.limit, this.cappingRecord, (Integer) result);
         default -> InAppDao.forwardSessionResult(this.callback, this.limit, this.cappingRecord, (Integer) result);
      }
   }
}
