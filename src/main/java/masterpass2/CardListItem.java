package masterpass2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Reply of MasterPassService.getMerchantList / getPhoneList: the listed entries (empty when none). */
public final class CardListItem implements Serializable {
    private List<Object> items = new ArrayList<>();

    public List<Object> getItems() {
        return items;
    }
}
