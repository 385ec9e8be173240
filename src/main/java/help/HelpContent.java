package help;

import model4.VersionedModel;

/**
 * Reply of the help-content request: the help text of a screen, as HTML.
 */
public final class HelpContent extends VersionedModel {
    private String helpContent;

    public final String getHelpContent() {
        return this.helpContent;
    }
}
