package io.codevo.wallet.arlocation.models;

import com.google.ar.sceneform.rendering.Material;

import java.util.function.Consumer;

import com.google.ar.sceneform.math.Vector3;

/**
 * Raw Consumer: each result must be a Material, and it is forwarded with the stored mark and vector.
 */
public final class MarkShowConsumer implements Consumer {
   public final ARMark mark;
   public final Vector3 vector;

   public MarkShowConsumer(ARMark mark, Vector3 vector) {
      this.mark = mark;
      this.vector = vector;
   }

   @Override
   public final void accept(Object result) {
      ARMark.invokeSetDashedLineNode(this.mark, this.vector, (Material) result);
   }
}
