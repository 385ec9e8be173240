package com.valranix.appconnect.sdk.network;

import Q1.D_2;

import f2.y_2;

/**
 * Common service interface for REST API calls on AppConnect Server.
 *
 */
public interface AppConnectCommonService {

  /**
   * Retrieve image data from given url.
   *
   * @param url image url.
   * @return image data.
   */
  @f2.f_2
  d2.a_2<D_2> retrieveImageData(@y_2 String url);
}
