package cards;

import app.config.AppConfig;

/**
 * Declares no members of its own; all state and behaviour come from AppConfig.
 */
public final class CardSetView extends AppConfig {}
