package cards;

import base.BaseView;

/**
 * Declares no members of its own; all state and behaviour come from BaseView.
 */
public final class CardSetView extends BaseView {}
