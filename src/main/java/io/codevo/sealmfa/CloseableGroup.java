/*
 * Runs each SealAction once, in array order, on the first close. closed is set before the actions
 * run, so a repeated or re-entrant close does nothing. A null array leaves the group unclosed.
 */
package io.codevo.sealmfa;

public class CloseableGroup implements SemiSecureBinding
{
    public final SealAction runnables[];
    public boolean closed = false;

    public CloseableGroup(SealAction ... runnables)
    {
        this.runnables = runnables;
    }

    @Override
    public void close()
    {
        if (!closed && runnables != null)
        {
            closed = true;
            for (SealAction action : runnables)
            {
                action.run();
            }
        }
    }

    @Override
    public boolean isClosed()
    {
        return closed;
    }
}
