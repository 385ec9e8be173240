/*
 * Builder step that takes a String action listener and returns a builder for chaining.
 */
package valuebuilder;

import tasks.ActionListener;

public interface ValueBuilder {
    ValueBuilder withValue(ActionListener<String> actionListener);
}
