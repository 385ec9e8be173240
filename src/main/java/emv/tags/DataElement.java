/*
 * Base of the tag elements, with public rawData and value fields and an abstract getTag.
 * Subclasses extend decode so that it also fills value.
 */
package emv.tags;

import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import util.ConfigFactory;
import app.util3.ByteArray;

public abstract class DataElement<T> {
    public ByteArray rawData;
    public T value;

    /**
     * Sets rawData from ByteArray.copyOf(data); subclasses set value after calling this.
     */
    public void decode(ByteArray data) throws InvalidInputException {
        this.rawData = ByteArray.copyOf(data);
    }

    public abstract ByteArray getTag();

    @Override
    public final String toString() {
        ConfigFactory.getInstance();
        if (rawData != null) {
            rawData.asString();
        }
        // Returns only the simple class name, such as "AmountAuthorized", whatever rawData holds.
        return getClass().getSimpleName();
    }
}
