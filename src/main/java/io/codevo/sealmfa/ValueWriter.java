/*
 * AsnWriter that encodes each node by calling its F() and then K with this writer and a tag flag.
 * writeNode uses the caller's withTag, while both array forms always pass true.
 */
package io.codevo.sealmfa;

import java.io.IOException;
import java.io.OutputStream;

public class ValueWriter extends AsnWriter {
   public ValueWriter(OutputStream out) {
      super(out);
   }

   @Override
   public ValueWriter self() {
      return this;
   }

   @Override
   public void writeNode(Va_2 obj, boolean withTag) throws IOException {
      obj.F().K(this, withTag);
   }

   @Override
   public void writeElements(Asn1Encodable[] elements) throws IOException {
      for (Asn1Encodable e : elements) {
         // Each element is first converted with toAsn1Object, then written with its tag like a
         // node.
         e.toAsn1Object().F().K(this, true);
      }
   }

   @Override
   public void writeNodes(Va_2[] nodes) throws IOException {
      for (Va_2 n : nodes) {
         n.F().K(this, true);
      }
   }
}
