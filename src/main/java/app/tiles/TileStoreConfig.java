/*
 * Pairs a tile's fixed row and column with a mutable store reference.
 */
package app.tiles;

import app.creditcard.application.AppContextHolder;

import com.huawei.location.tiles.store.dC;

import java.io.File;

public final class TileStoreConfig {
    /**
     * Built at class load from the cache directory, so the app context must already exist.
     */
    public static final String tileFilePath = (AppContextHolder.getContext().getCacheDir().getAbsolutePath() + File.separator) + "tileFile";
    public final int tileColumn;
    public dC store;
    public final int tileRow;

    public TileStoreConfig(int row, int column) {
        tileRow = row;
        tileColumn = column;
    }

}
