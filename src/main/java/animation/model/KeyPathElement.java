package animation.model;

import android.graphics.ColorFilter;

import java.util.ArrayList;

/**
 * An element that can be reached through a {@link KeyPath}.
 */
public interface KeyPathElement {

    /**
     * Adds a value callback for the given color filter.
     */
    void addValueCallback(ColorFilter colorFilter, A2.h_2 callback);

    /**
     * Resolves a KeyPathElement for any child elements which will be found matching keyPath.
     *
     * @param keyPath A KeyPath to the property.
     * @param depth A depth of the keyPath.
     * @param accumulator List of currently found elements.
     * @param currentPartialKeyPath The part of the key path resolved so far.
     */
    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);
}
