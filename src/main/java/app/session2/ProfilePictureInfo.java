/*
 * Holds a profile picture's document id, its content and a cache validity flag.
 */
package app.session2;

import lombok.Getter;

@Getter
public final class ProfilePictureInfo {
    private String profilePictureDocumentId;
    private String profilePictureContent;
    private Boolean profilePictureCacheValid;
}
