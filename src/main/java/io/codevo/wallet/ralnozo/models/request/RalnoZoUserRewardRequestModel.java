package io.codevo.wallet.ralnozo.models.request;

import model4.BaseRequest;

/**
 * Body of RalnoZoApi.getUserRewardList. No caller sets a field on it, so it is sent as the empty
 * BaseRequest body.
 */
public class RalnoZoUserRewardRequestModel extends BaseRequest {

}
