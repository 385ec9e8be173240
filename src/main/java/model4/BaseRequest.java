package model4;

import java.io.Serializable;

/** Base of the request bodies sent to the back end; a bare instance is the empty body. */
public class BaseRequest implements Serializable {
}
