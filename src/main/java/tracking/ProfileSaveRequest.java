package tracking;

import java.io.Serializable;
import java.util.List;
/**
 * Reply of CardApplicationTrackingApi.getLimitApplications: the cards, accounts and references lists (ProfileSaveCallback empties the first two and fills a missing third).
 */
public class ProfileSaveRequest implements Serializable {

    private List<Object> cards;
    private List<Object> accounts;
    private List<Object> references;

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
