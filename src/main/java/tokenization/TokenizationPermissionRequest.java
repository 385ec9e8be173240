package tokenization;

/**
 * Body of the tokenization permission update: whether the customer gives the permission.
 */
public final class TokenizationPermissionRequest {
    private Boolean permission;

    public TokenizationPermissionRequest(Boolean permission) {
        this.permission = permission;
    }
}
