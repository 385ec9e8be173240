package app.telemetry;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Null input gives null output. Order and size are kept, and null elements map to null.
 */
public final class ListMapper implements Mappers {
    public final ArrayList convertList(List list) {
        if (list == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(list.size());
        for (StatusRecord heroValueEntity : (List<StatusRecord>) list) {
            arrayList.add(convertScanResult(heroValueEntity));
        }
        return arrayList;
    }

    /**
     * Every nullable source field is copied as null rather than replaced with a default.
     */
    private static ConfigPayload convertScanResult(StatusRecord mobile2ServerHeroValue) {
        Settings2 settings2;
        if (mobile2ServerHeroValue == null) {
            return null;
        }
        ConfigPayload scanPayload = new ConfigPayload();
        scanPayload.label = mobile2ServerHeroValue.title;
        scanPayload.timeMillis = mobile2ServerHeroValue.timestamp;
        MetricKind mobile2ServerHeroValueType = mobile2ServerHeroValue.status;
        MetricCategory heroValueType = null;
        if (mobile2ServerHeroValueType != null) {
            // Each MetricKind constant needs a case here. A constant added without one reaches
            // default and throws.
            switch (mobile2ServerHeroValueType) {
                case UNKNOWN:
                    heroValueType = MetricCategory.UNKNOWN;
                    break;
                case COUNT:
                    heroValueType = MetricCategory.COUNT;
                    break;
                case OBSERVATION:
                    heroValueType = MetricCategory.OBSERVATION;
                    break;
                case APP_INFO:
                    heroValueType = MetricCategory.APP_INFO;
                    break;
                default:
                    throw new IllegalArgumentException("Unexpected enum constant: " + mobile2ServerHeroValueType);
            }
        }
        scanPayload.config = heroValueType;
        List<ConfigResponse> entries = mobile2ServerHeroValue.entries;
        ArrayList arrayList2 = null;
        // A null entries list stays null, while an empty one becomes an empty list.
        if (entries != null) {
            arrayList2 = new ArrayList(entries.size());
            for (ConfigResponse mobile2ServerHeroValueEntity : entries) {
                if (mobile2ServerHeroValueEntity == null) {
                    settings2 = null;
                } else {
                    settings2 = new Settings2();
                    PermissionRule mobile2ServerHeroValueEntityMatch = mobile2ServerHeroValueEntity.status;
                    AppRuleType ruleType;
                    if (mobile2ServerHeroValueEntityMatch == null) {
                        ruleType = null;
                    } else {
                        // Each PermissionRule constant must have a matching AppRuleType case, or
                        // the default branch throws for that record.
                        switch (mobile2ServerHeroValueEntityMatch) {
                            case UNKNOWN:
                                ruleType = AppRuleType.UNKNOWN;
                                break;
                            case USES_PERMISSION:
                                ruleType = AppRuleType.USES_PERMISSION;
                                break;
                            case APP_ORIGIN_UNKNOWN:
                                ruleType = AppRuleType.APP_ORIGIN_UNKNOWN;
                                break;
                            case APP_ORIGIN_REGEX_MATCH:
                                ruleType = AppRuleType.APP_ORIGIN_REGEX_MATCH;
                                break;
                            case SOURCE_DIRECTORY_REGEX_MATCH:
                                ruleType = AppRuleType.SOURCE_DIRECTORY_REGEX_MATCH;
                                break;
                            case CERTIFICATE_ISSUER_REGEX_MATCH:
                                ruleType = AppRuleType.CERTIFICATE_ISSUER_REGEX_MATCH;
                                break;
                            case CERTIFICATE_SUBJECT_REGEX_MATCH:
                                ruleType = AppRuleType.CERTIFICATE_SUBJECT_REGEX_MATCH;
                                break;
                            case TARGET_SDK_LOWER_OR_EQUAL_TO:
                                ruleType = AppRuleType.TARGET_SDK_LOWER_OR_EQUAL_TO;
                                break;
                            case TARGET_SDK_HIGHER_OR_EQUAL_TO:
                                ruleType = AppRuleType.TARGET_SDK_HIGHER_OR_EQUAL_TO;
                                break;
                            case HAS_ACCESSIBILITY_SERVICE:
                                ruleType = AppRuleType.HAS_ACCESSIBILITY_SERVICE;
                                break;
                            case LABEL_REGEX_MATCH:
                                ruleType = AppRuleType.LABEL_REGEX_MATCH;
                                break;
                            case PACKAGE_NAME_MATCH:
                                ruleType = AppRuleType.PACKAGE_NAME_MATCH;
                                break;
                            case PACKAGE_NAME_REGEX_MATCH:
                                ruleType = AppRuleType.PACKAGE_NAME_REGEX_MATCH;
                                break;
                            case CERTIFICATE_SHA256_B64_MATCH:
                                ruleType = AppRuleType.CERTIFICATE_SHA256_B64_MATCH;
                                break;
                            case CERTIFICATE_SHA1_HEX_MATCH:
                                ruleType = AppRuleType.CERTIFICATE_SHA1_HEX_MATCH;
                                break;
                            default:
                                throw new IllegalArgumentException("Unexpected enum constant: " + mobile2ServerHeroValueEntityMatch);
                        }
                    }
                    settings2.config = ruleType;
                    LinkedList items = mobile2ServerHeroValueEntity.items;
                    if (items != null) {
                        // The items are copied, so later changes to the source LinkedList do not
                        // reach the settings. When items is null, keys is left unset.
                        settings2.keys = new ArrayList(items);
                    }
                }
                arrayList2.add(settings2);
            }
        }
        scanPayload.entries = arrayList2;
        return scanPayload;
    }
}
