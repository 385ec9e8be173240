package profile;

import java.io.Serializable;

/**
 * Reply of BillDayApi.confirmBillDayUpdate; no caller reads a field of it.
 */
public class BillDayUpdateResponse implements Serializable {
}
