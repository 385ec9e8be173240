package card.application;

import java.util.Date;

/** One entry of a card application's or package's history. */
public final class InfoItem {
    private String iconName;
    private String description;
    private Date date;

    public final String getIconName() {
        return iconName;
    }

    public final String getDescription() {
        return description;
    }

    public final Date getDate() {
        return date;
    }
}
