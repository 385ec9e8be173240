package io.codevo.wallet.arlocation.models;

import com.google.ar.sceneform.rendering.Material;

import java.util.function.Consumer;

import com.google.ar.sceneform.math.Vector3;

/**
 * Implements the raw Consumer, so accept takes any Object and throws ClassCastException for a
 * result that is not a Material.
 */
public final class MarkRenderConsumer implements Consumer {
   public final ARMark mark;
   public final Vector3 vector;

   public MarkRenderConsumer(ARMark mark, Vector3 vector) {
      this.mark = mark;
      this.vector = vector;
   }

   @Override
   public final void accept(Object result) {
      ARMark.invokeSetSelectedDashedLineNode(this.mark, this.vector, (Material) result);
   }
}
