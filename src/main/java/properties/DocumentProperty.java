package properties;

import java.io.Serializable;

/**
 * An element of DocumentInfoRequestModel.documentPropertiesList; nothing builds one.
 */
public class DocumentProperty implements Serializable {
}
