/*
 * Stateless Firebase ComponentFactory shared through INSTANCE, whose create call delegates to
 * TransportRegistrar's static lambda method, passing the container through.
 */
package app.transport;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportComponentFactory implements ComponentFactory {
   public static final TransportComponentFactory INSTANCE = new TransportComponentFactory();

   @Override
   public final Object create(ComponentContainer container) {
      return TransportRegistrar._lambda$getComponents$0(container);
   }
}
