/*
 * An immutable pair of a SealDocument and a File, set once and read through getters; neither value
 * is checked, so either may be null.
 */
package io.codevo.sealmfa;

import java.io.File;

@Keep2
public class SealConfig {
   private final SealDocument keyHolder;
   private final File keyFile;

   public SealConfig(SealDocument keyHolder, File keyFile) {
      this.keyHolder = keyHolder;
      this.keyFile = keyFile;
   }

   public SealDocument getKeyHolder() {
      return this.keyHolder;
   }

   public File getKeyFile() {
      return this.keyFile;
   }
}
