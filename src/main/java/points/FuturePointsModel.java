/*
 * Extends the versioned base model with a list of card items for future points, returned as
 * stored.
 */
package points;

import app.points.CardItem;
import model4.VersionedModel;

import java.util.List;

public final class FuturePointsModel extends VersionedModel {
    private List<CardItem> futurePointModelList;

    public final List<CardItem> getFuturePointModelList() {
        return futurePointModelList;
    }
}
