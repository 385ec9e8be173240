/*
 * Holds only the current profile picture document id, written through its single setter.
 */
package app.seal.login;

public final class ProfilePictureState {
    private String currentProfilePictureDocumentId;

    public final void setCurrentProfilePictureDocumentId(String profileDocId) {
        this.currentProfilePictureDocumentId = profileDocId;
    }
}
