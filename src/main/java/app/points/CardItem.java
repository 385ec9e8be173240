package app.points;

import java.io.Serializable;

/** One entry of FuturePointsModel's future-point list; no caller reads a field of it yet. */
public final class CardItem implements Serializable {
}
