/*
 * Reports three flags: available, forceUpdate and quotaExceeded. Unlike several classes in this
 * package, it does not extend VersionedModel. Its fields are primitive booleans, so each reads
 * false rather than null until its setter runs.
 */
package io.codevo.wallet.ralnozo.models.response;

public class RalnoZoIsValidResponse
{
    //===========================VARIABLES===========================//

    private boolean available;

    /**
     * Defaults to false, so a response built without calling setForceUpdate reads as not forcing
     * an update.
     */
    private boolean forceUpdate;

    private boolean quotaExceeded;

    //===========================VARIABLES===========================//

    //===========================GETTERS===========================//

    public boolean isAvailable()
    {
        return available;
    }

    public boolean isForceUpdate()
    {
        return forceUpdate;
    }

    public boolean isQuotaExceeded()
    {
        return quotaExceeded;
    }

    //===========================GETTERS===========================//

    //===========================SETTERS===========================//

    public void setAvailable(boolean available)
    {
        this.available = available;
    }

    public void setForceUpdate(boolean forceUpdate)
    {
        this.forceUpdate = forceUpdate;
    }

    public void setQuotaExceeded(boolean quotaExceeded)
    {
        this.quotaExceeded = quotaExceeded;
    }

    //===========================SETTERS===========================//
}
