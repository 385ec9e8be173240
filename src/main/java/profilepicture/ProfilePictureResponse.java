package profilepicture;

import java.io.Serializable;

/**
 * Reply of UserSettingsApi.addProfilePicture: the id the server gave the uploaded picture (ProfileFragment).
 */
public class ProfilePictureResponse implements Serializable {

    private String documentId;

    public String getDocumentId() {
        return documentId;
    }
}
