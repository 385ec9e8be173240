/*
 * Header callback that keeps the first value of one header, whose name is decoded from an encoded
 * constant.
 */
package io.codevo.sealmfa;

import java.util.List;
import java.util.Map;

import annotation.ClassMarker;

@ClassMarker
public class ResponseHeaderReader implements HeaderConsumer {
  public String headerValue;
  
  public String getHeaderValue() {
    return this.headerValue;
  }
  
  @Override
  public void accept(Map<String, List<String>> paramMap) {
    List<?> list = paramMap.get((String)PayloadDecoder.decodePayload(SealTextKeys.encodedText11.value, SealTextKeys.encodedText11.flags));
    // A missing or empty list keeps any earlier value.
    if (list != null && !list.isEmpty())
      this.headerValue = (String)list.get(0); 
  }
}
