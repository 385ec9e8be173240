package com.valranix.appconnect.sdk.iamessaging.conditions;

import java.util.Map;

/**
 * The left side of a trigger or goal condition: the event's attributes, or the device properties
 * turned into a map by their MapProperty names. findOperandValueForKey selects the value compared.
 */
public final class EventOperand implements Operand<Object> {

  private final Map<String, Object> values;
  private Object operand;

  public EventOperand(Object source) {
    Map<String, Object> map = new ObjectToMapConverter().convert(source);
    this.values = map;
  }

  /**
   * Selects the value under key as the operand; false when the source has no such key.
   */
  public boolean findOperandValueForKey(String key) {
    operand = values == null ? null : values.get(key);
    return values != null && values.containsKey(key);
  }

  @Override
  public Object getOperand() {
    return operand;
  }
}
