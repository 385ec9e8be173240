package model4;

import java.io.Serializable;

/** Base of the items the back end sends in lists: each carries its index in the list. */
public class BaseInfoModel implements Serializable {
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
