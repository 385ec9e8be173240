package tracking;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.models.application.ApplicationInfo2;
import app.models.application.ApplicationSummary;
import app.models.application.CardApplicationInfo;
/**
 * Reply of CardApplicationTrackingApi.getLimitApplications: the cards, accounts and references lists (ProfileSaveCallback empties the first two and fills a missing third).
 */
public class ProfileSaveRequest implements Serializable {

    private List<Object> cards;
    private List<Object> accounts;
    private List<Object> references;
    /** The applications the tracking list shows (ApplicationListFragment): debit card ones. */
    private List<ApplicationSummary> headers;
    /** Credit card applications. */
    private List<ApplicationInfo2> items;
    /** Limit applications. */
    private List<CardApplicationInfo> footers;

    public List<ApplicationSummary> getHeaders() {
        // A reply without the list shows no rows of it.
        return headers != null ? headers : new ArrayList<>();
    }

    public List<ApplicationInfo2> getItems() {
        // A reply without the list shows no rows of it.
        return items != null ? items : new ArrayList<>();
    }

    public List<CardApplicationInfo> getFooters() {
        // A reply without the list shows no rows of it.
        return footers != null ? footers : new ArrayList<>();
    }

    public List<Object> getCards() {
        return cards;
    }

    public void setCards(List<Object> cards) {
        this.cards = cards;
    }

    public List<Object> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<Object> accounts) {
        this.accounts = accounts;
    }

    public List<Object> getReferences() {
        return references;
    }

    public void setReferences(List<Object> references) {
        this.references = references;
    }
}
