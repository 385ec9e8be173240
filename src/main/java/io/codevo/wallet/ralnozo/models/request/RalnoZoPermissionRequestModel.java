package io.codevo.wallet.ralnozo.models.request;

/**
 * The body of RalnoZoApi.savePermission: the permission the user answered (DocumentConsentFragment
 * sends "A" for accepted, "R" for refused).
 */
public class RalnoZoPermissionRequestModel {

	private String	permissionType;

	public RalnoZoPermissionRequestModel(String permissionType) {

		this.permissionType = permissionType;
	}

	public String getPermissionType() {

		return this.permissionType;
	}
}
