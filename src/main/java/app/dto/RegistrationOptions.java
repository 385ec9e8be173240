/*
 * Session state with registration options: a size, an ID type, two boxed flags and an integer
 * list.
 */
package app.dto;

import app.session2.SessionState;

import java.util.List;

public final class RegistrationOptions extends SessionState {

    private Integer aksSize;
    private String idType;

    private Boolean smsOnly;
    private Boolean tempPass;

    private List<Integer> tempList;
}
