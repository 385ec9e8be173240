package com.valranix.appconnect.sdk.iamessaging.conditions.operators;

import com.valranix.appconnect.sdk.iamessaging.conditions.InAppCoreOperator;
import com.valranix.appconnect.sdk.iamessaging.conditions.Operator;

/**
 * The operator for each name in InAppMessageAttributeConditionOperator; null for an unknown name.
 */
public final class InAppOperatorFactory {

  private InAppOperatorFactory() {
  }

  public static InAppCoreOperator create(String name) {
    if (name == null) {
      return null;
    }
    Operator<?, ?> operator;
    switch (name) {
      case "EQ": operator = new BigDecimalEqualsOperator(); break;
      case "NEQ": operator = new BigDecimalNotEqualsOperator(); break;
      case "GT": operator = new BigDecimalGreaterThanOperator(); break;
      case "GTE": operator = new BigDecimalGreaterOrEqualOperator(); break;
      case "ST": operator = new BigDecimalLessThanOperator(); break;
      case "STE": operator = new BigDecimalLessOrEqualOperator(); break;
      case "CONT": operator = new StringContainsOperator(); break;
      case "NCONT": operator = new StringNotContainsOperator(); break;
      case "EXMATCH": operator = new StringEqualsOperator(); break;
      case "NEXMATCH": operator = new StringNotEqualsOperator(); break;
      case "CONT_ANY": operator = new ListIntersectsOperator(); break;
      case "NCONT_ANY": operator = new ListDisjointOperator(); break;
      case "CONT_ALL": operator = new ListContainsAllOperator(); break;
      case "NCONT_ALL": operator = new ListNotContainsAllOperator(); break;
      case "BOOLEAN": operator = new BooleanOperator(); break;
      case "EXIST": operator = new ExistenceOperator(); break;
      case "BEFORE": operator = new DateBeforeOperator(); break;
      case "AFTER": operator = new DateAfterOperator(); break;
      case "BETWEEN": operator = new DateBetweenOperator(); break;
      default: return null;
    }
    boolean wholeList = operator instanceof PlainListOperator
        || operator instanceof StringListOperator;
    return new InAppCoreOperator(operator, wholeList);
  }
}
