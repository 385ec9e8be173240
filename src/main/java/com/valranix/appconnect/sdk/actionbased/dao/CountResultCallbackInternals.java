package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.iamessaging.query.InAppDao;

/**
 * The in-app kind of CountResultCallback (any kind but 0: the in-app capping counts of InAppDao,
 * another version's in-app store that stays out): moved here verbatim; this file stays out of the
 * build with InAppDao.
 */
final class CountResultCallbackInternals {

   void onComplete(Object result) {
      switch (this.kind) {
         default -> InAppDao.forwardSessionResult(this.callback, this.limit, this.cappingRecord, (Integer) result);
      }
   }
}
