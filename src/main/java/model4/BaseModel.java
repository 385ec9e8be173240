package model4;

import java.io.Serializable;

/** Base of the response models the back end sends; the subclasses hold the fields. */
public class BaseModel implements Serializable {
}
