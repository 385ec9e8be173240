package com.valranix.appconnect.sdk.remoteconfig;

import com.valranix.appconnect.sdk.remoteconfig.response.RemoteConfigResponseModel;
import com.valranix.appconnect.sdk.util.Converter;
import com.valranix.appconnect.sdk.util.TextUtils;

/**
 * Treats a string as valid remote config when it is non-empty and the converter produces a
 * non-null model. The required-field check is not run here, so the stored text can still be
 * rejected when the config is loaded.
 */
final class RemoteConfigJsonValidator {

  private final Converter<String, RemoteConfigResponseModel> responseConverter;

  public RemoteConfigJsonValidator(
      final Converter<String, RemoteConfigResponseModel> responseConverter) {
    this.responseConverter = responseConverter;
  }

  public final boolean isValid(String jsonString) {
    // Null and empty input fail without calling the converter.
    if (TextUtils.isEmpty(jsonString)) {
      return false;
    }
    final RemoteConfigResponseModel model = responseConverter
        .convert(jsonString);
    return model != null;
  }
}
