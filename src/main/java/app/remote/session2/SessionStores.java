package app.remote.session2;

import android.util.SparseArray;

import t.b_2;
import t.f_2;

/**
 * The no-arg constructor creates empty stores. Fields are Object, so a holder may carry other
 * values.
 */
public final class SessionStores {
   public Object callbacks;
   public Object hostByToken;
   public Object pendingTokens;
   public Object sessionsBySlot;

   public SessionStores() {
      this.pendingTokens = new b_2<>();
      this.sessionsBySlot = new SparseArray<>();
      this.callbacks = new f_2<>();
      this.hostByToken = new b_2<>();
   }

   // Leaves every field unset so the caller can fill them in.
   public SessionStores(int marker) {
   }
}
