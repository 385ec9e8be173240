/*
 * Factory singleton that builds the A/B testing component by passing the container directly to the
 * registrar's component-building lambda and returning its result.
 */
package abt.registry;

import com.google.firebase.abt.component.AbtRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

public final class AbtComponentFactory implements ComponentFactory {
    public static final AbtComponentFactory INSTANCE = new AbtComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return AbtRegistrar._lambda$getComponents$0(componentContainer);
    }
}
