package emv.tags;

import com.sylatix.mchipengine.emvtags.d.stopContactlessTransaction;
import util.ConfigFactory;
import util.HexBytes;

public abstract class DataElement<T> {
    public HexBytes rawData;
    public T value;

    /**
     * Sets rawData from HexBytes.copyOf(data); subclasses set value after calling this.
     */
    public void decode(HexBytes data) throws stopContactlessTransaction {
        this.rawData = HexBytes.copyOf(data);
    }

    public abstract HexBytes getTag();

    @Override
    public final String toString() {
        ConfigFactory.getInstance();
        rawData.asString();
        return getClass().getSimpleName();
    }
}
