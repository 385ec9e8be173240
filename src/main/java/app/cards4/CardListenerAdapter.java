/*
 * Keeps a reference to a CardListFragment under the TutorialFragment.TutorialListener type and
 * adds no behavior of its own.
 */
package app.cards4;

import app.login.fragment.TutorialFragment;

public final class CardListenerAdapter implements TutorialFragment.TutorialListener
{
    public final CardListFragment owner;
    
    public CardListenerAdapter(final CardListFragment owner) {
        this.owner = owner;
    }
}
