/*
 * Groups user settings: a confirm text for adding a channel, password month options, a user code
 * and title, and an add-channel visibility flag.
 */
package app.model.response;

import java.util.List;

import model4.SelectionItem;

public final class UserSettings {

    private String channelConfirmText;
    private List<SelectionItem> passwordMonths;

    /**
     * Returns a boxed flag that can be null; compare it with Boolean.TRUE.equals instead of
     * unboxing.
     */
    public Boolean getAddChannelVisible() {
        return isAddChannelVisible;
    }

    public String getChannelConfirmText() {
        return channelConfirmText;
    }

    public List<SelectionItem> getPasswordMonths() {
        return passwordMonths;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserTitle() {
        return userTitle;
    }

    private Boolean isAddChannelVisible;
    private Boolean fromSms;

    private String userCode;
    private String userTitle;
}
