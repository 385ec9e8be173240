/*
 * Gson fills this list from the JSON "CardList" array. The field stays null when that key is
 * absent.
 */
package io.codevo.selrivo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelriVoTroyHceCardList {
    @SerializedName("CardList")
    private List<SelriVoTroyHceCard> CardList;

    public List<SelriVoTroyHceCard> getTroyHceCardList() {
        return this.CardList;
    }

    public void setTroyHceCardList(List<SelriVoTroyHceCard> list) {
        this.CardList = list;
    }
}
