package app.binding2;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * Item produced by a {@link app.validation.annotations.FieldValidator} for an annotated field,
 * collected by {@link AnnotationScanner}.
 */
public final class BindingItem {
  /**
   * Plain message text, used when no string resource id is set.
   */
  public String text;

  /**
   * Optional map of placeholder keys to their replacement values.
   */
  public Map<String, String> placeholders;

  /**
   * String resource id if the message comes from resources.
   */
  public int resId;

  public boolean hidden;

  /**
   * Annotation type that produced this item (if any).
   */
  public Class<? extends Annotation> annotationType;

  /**
   * Field name the item is attached to.
   */
  public String fieldName;

  /**
   * Convenience constructor setting placeholders only.
   */
  public BindingItem(Map<String, String> placeholders) {
    // Leaves text null, so the message comes only from resId if one is set.
    this.placeholders = placeholders;
    // -1 means no resource id; resolveText then falls back to text.
    this.resId = -1;
    this.hidden = false;
  }

  /**
   * Default constructor.
   */
  public BindingItem() {
    // Leaves placeholders null, so this form suits messages without {name} tokens.
    this.resId = -1;
    this.hidden = false;
  }
}
