package io.codevo.sealmfa;

/**
 * Base for CipherKey implementations that may hold a parent key.
 */
public abstract class AbstractSealWrapper implements CipherKey {
   public final CipherKey parent;

   /**
    * With this constructor, parent stays null and getParent returns null.
    */
   public AbstractSealWrapper() {
      this.parent = null;
   }

   public AbstractSealWrapper(CipherKey parent) {
      this.parent = parent;
   }

   public final CipherKey getParent() {
      return this.parent;
   }

   @Override
   public boolean isEmpty() {
      return false;
   }
}
