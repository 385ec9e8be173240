/*
 * Builds validation items for an object's annotated fields by reflection, and on the first scan
 * also attaches observers that prune a shared item list. The Builder merges a fixed table of
 * annotation-to-validator mappings with caller-supplied ones into handlers. scanAnnotations walks
 * each declared field, skips its validators when a condition flag is not true, reads the field or
 * a child of it, and lets each matching FieldValidator produce a BindingItem. Each item is tagged
 * with its annotation type and field name and may be reordered. Under a lock, the first call also
 * registers an ItemRemovalObserver on every LiveData field that carries a handled annotation.
 */
package app.binding2;

import app.validation.DigitsValidator;
import app.validation.EmailValidator;
import app.validation.IdentityNumberValidator;
import app.validation.LengthRangeValidator;
import app.validation.MaxLengthValidator;
import app.validation.MaxSizeValidator;
import app.validation.MaxValueValidator;
import app.validation.MinLengthValidator;
import app.validation.MinSizeValidator;
import app.validation.MinValueValidator;
import app.validation.NotBlankValidator;
import app.validation.NotNullValidator;
import app.validation.NumberRangeValidator;
import app.validation.PatternValidator;
import app.validation.PlateNumberValidator;
import app.validation.SizeRangeValidator;
import app.validation.StringLengthValidator;
import app.validation.BooleanValidator;
import app.validation.TcknValidator;

import app.validation.annotations.ChildFieldReference;
import app.validation.annotations.ExcludedValidators;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.FieldValidator;
import app.validation.annotations.MessageResId;
import app.validation.annotations.ResourceMessage;
import app.validation.annotations.TaxAndTcknValidation;
import app.validation.annotations.ValueAnnotation;

import validation4.CurrencyRange;
import validation4.Digits;
import validation4.Email;
import validation4.Length;
import validation4.LegacyFormat;
import validation4.LongRange;
import validation4.Max;
import validation4.MaxLength;
import validation4.MaxSize;
import validation4.Min;
import validation4.MinLength;
import validation4.MinSize;
import validation4.NotBlank;
import validation4.NotNull;
import validation4.Pattern2;
import validation4.DecimalRange;
import validation4.Size;
import validation4.Valid;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnnotationScanner {

    /** annotation type -> validator */
    public Map<Class<? extends Annotation>, FieldValidator> handlers;
    /** observer -> field name it was registered for */
    public HashMap observers;
    /** Current item list */
    public MutableLiveData<List<BindingItem>> items;
    /**
     * Set once the observers have been registered, so later scans only build items and never
     * attach observers again, even for a different target object.
     */
    public boolean scanned;

    /**
     * Callers can put entries into handlerMap before build() to add validators for new annotation
     * types or replace a default one.
     */
    public static final class Builder {
        public final HashMap<Class<? extends Annotation>, FieldValidator> handlerMap;

        public Builder() {
            this.handlerMap = new HashMap<Class<? extends Annotation>, FieldValidator>();
        }

        /**
         * Returns a scanner whose item list starts as an empty list, so observers can read and
         * edit it without a null check.
         */
        public final AnnotationScanner build() {
            AnnotationScanner scanner = new AnnotationScanner();

            scanner.handlers = new HashMap<Class<? extends Annotation>, FieldValidator>();
            scanner.observers = new HashMap();
            MutableLiveData itemsLiveData = new MutableLiveData();
            scanner.items = itemsLiveData;
            scanner.scanned = false;
            itemsLiveData.setValue(new ArrayList());
            HashMap map = new HashMap();
            HashMap defaultHandlers = new HashMap();
            defaultHandlers.put(Digits.class, new DigitsValidator());
            defaultHandlers.put(Email.class, new EmailValidator());
            defaultHandlers.put(Length.class, new LengthRangeValidator());
            defaultHandlers.put(MaxLength.class, new MaxLengthValidator());
            defaultHandlers.put(MaxSize.class, new MaxSizeValidator());
            defaultHandlers.put(Max.class, new MaxValueValidator());
            defaultHandlers.put(MinLength.class, new MinLengthValidator());
            defaultHandlers.put(MinSize.class, new MinSizeValidator());
            defaultHandlers.put(Min.class, new MinValueValidator());
            defaultHandlers.put(NotNull.class, new NotNullValidator());
            defaultHandlers.put(NotBlank.class, new NotBlankValidator());
            defaultHandlers.put(Pattern2.class, new PatternValidator());
            defaultHandlers.put(Size.class, new SizeRangeValidator());
            defaultHandlers.put(DecimalRange.class, new NumberRangeValidator(1));
            defaultHandlers.put(LegacyFormat.class, new PlateNumberValidator());
            defaultHandlers.put(CurrencyRange.class, new NumberRangeValidator(0));
            defaultHandlers.put(LongRange.class, new StringLengthValidator());
            defaultHandlers.put(Valid.class, new BooleanValidator(0));
            defaultHandlers.put(ResourceMessage.class, new TcknValidator());
            defaultHandlers.put(MessageResId.class, new BooleanValidator(1));
            defaultHandlers.put(TaxAndTcknValidation.class, new IdentityNumberValidator());
            // Defaults go in first and handlerMap second, so a caller entry for the same
            // annotation type replaces the default validator.
            map.putAll(defaultHandlers);
            map.putAll(this.handlerMap);
            scanner.handlers = map;
            return scanner;
        }
    }


    /**
     * Throws IllegalArgumentException on a null target; otherwise returns a fresh list built from
     * the fields declared on the target's own class, so inherited fields are not scanned.
     */
    public final ArrayList<BindingItem> scanAnnotations(final Object target) {
        if (target == null) {
            throw new IllegalArgumentException("Object cannot be null");
        }
        ArrayList result = new ArrayList();
        Field[] declaredFields = target.getClass().getDeclaredFields();
        int fieldCount = declaredFields.length;
        int fieldIndex = 0;
        while (true) {
            // Reset on every field so a false condition on one field never suppresses validators
            // on the next one.
            boolean valid = true;
            String childFieldName = null;
            if (fieldIndex >= fieldCount) {
                break;
            }
            Field field = declaredFields[fieldIndex];
            ArrayList fieldItems = new ArrayList();
            Annotation[] declaredAnnotations = field.getDeclaredAnnotations();
            ValueAnnotation valueAnnotation = (ValueAnnotation) ReflectionUtils.findAnnotation(declaredAnnotations, ValueAnnotation.class);
            // The ValueAnnotation name only labels the items; the value itself is still read
            // through the real Java field name.
            String fieldName = valueAnnotation != null ? valueAnnotation.value() : field.getName();
            ChildFieldReference childFieldReference = (ChildFieldReference) ReflectionUtils.findAnnotation(declaredAnnotations, ChildFieldReference.class);
            if (childFieldReference != null) {
                childFieldName = childFieldReference.childFieldName();
            }
            FieldValidation fieldValidation = (FieldValidation) ReflectionUtils.findAnnotation(declaredAnnotations, FieldValidation.class);
            String conditionField = null;
            // An empty condition name counts as absent, so that field is always validated.
            if (fieldValidation != null && !fieldValidation.value().isEmpty()) {
                conditionField = fieldValidation.value();
            }
            // The condition must read as Boolean.TRUE; a missing field, a null or a non-Boolean
            // value turns validation off for this field, while an exception leaves it on.
            if (conditionField != null) {
                try {
                    if (fieldValidation.fromKotlin()) {
                        valid = Boolean.TRUE.equals(ReflectionUtils.getFieldOrGetterValue(target, conditionField));
                    } else {
                        valid = Boolean.TRUE.equals(ReflectionUtils.getFieldValue(target, conditionField));
                    }
                } catch (Exception e) {
                }
            }

            ExcludedValidators excludedValidators = (ExcludedValidators) ReflectionUtils.findAnnotation(declaredAnnotations, ExcludedValidators.class);
            int annotationCount = declaredAnnotations.length;
            int annotationIndex = 0;
            while (annotationIndex < annotationCount) {
                Annotation annotation = declaredAnnotations[annotationIndex];
                // Annotations with no registered validator, including the marker annotations read
                // above, are skipped here.
                FieldValidator fieldValidator = handlers.get(annotation.annotationType());
                if (fieldValidator != null && valid) {

                    Object fieldValue;
                    // With a child reference, the parent value (already unwrapped from
                    // ObservableField or LiveData) is read first, and a null parent gives a null
                    // value instead of a lookup.
                    if (childFieldName != null) {
                        Object parentValue = ReflectionUtils.getFieldValue(target, field.getName());
                        fieldValue = parentValue != null ? ReflectionUtils.getFieldValue(parentValue, childFieldName) : null;
                    } else {
                        fieldValue = ReflectionUtils.getFieldValue(target, field.getName());
                    }

                    // A validator returns null when it has nothing to report, and in that case no
                    // item is added.
                    BindingItem validationItem = fieldValidator.validate(annotation, target, fieldValue);
                    if (validationItem != null) {
                        validationItem.annotationType = annotation.annotationType();
                        fieldItems.add(validationItem);
                    }
                }
                annotationIndex++;
            }

            // Every item of this field gets the same label, either the ValueAnnotation name or the
            // Java field name.
            Iterator it = fieldItems.iterator();
            while (it.hasNext()) {
                ((BindingItem) it.next()).fieldName = fieldName;
            }
            // Items of the listed annotation types are moved to the front, in the listed order
            if (excludedValidators != null && excludedValidators.value().length > 0) {
                // For example, listed types [A, B] with items [B1, C1, A1] become [A1, B1, C1];
                // only the first item of each listed type moves, and listed types with no item are
                // skipped.
                ArrayList orderedItems = new ArrayList();
                for (Class cls : excludedValidators.value()) {
                    Iterator it2 = fieldItems.iterator();
                    while (it2.hasNext()) {
                        BindingItem validationItem2 = (BindingItem) it2.next();
                        if (cls.equals(validationItem2.annotationType)) {
                            orderedItems.add(validationItem2);
                            // Removing during iteration is safe here only because the loop breaks
                            // right after, before the iterator is used again.
                            fieldItems.remove(validationItem2);
                            break;
                        }
                    }
                }
                orderedItems.addAll(fieldItems);
                fieldItems = orderedItems;
            }
            result.addAll(fieldItems);

            fieldIndex++;

        }
        // Locks on the scanner so two concurrent first scans cannot both register observers.
        synchronized (this) {
            if (!scanned) {
                Field[] targetFields = target.getClass().getDeclaredFields();
                for (Field targetField : targetFields) {
                    Annotation[] fieldAnnotations = targetField.getDeclaredAnnotations();
                    ValueAnnotation fieldValueAnnotation = (ValueAnnotation) ReflectionUtils.findAnnotation(fieldAnnotations, ValueAnnotation.class);
                    String observedName = fieldValueAnnotation != null ? fieldValueAnnotation.value() : targetField.getName();
                    ChildFieldReference fieldChildReference = (ChildFieldReference) ReflectionUtils.findAnnotation(fieldAnnotations, ChildFieldReference.class);

                    String childName = (fieldChildReference != null) ? fieldChildReference.childFieldName() : null;
                    for (Annotation fieldAnnotation : fieldAnnotations) {
                        // One observer is registered for each handled annotation, so a field with
                        // two validator annotations gets two observers for the same name.
                        if (((FieldValidator) handlers.get(fieldAnnotation.annotationType())) != null) {
                            try {

                                targetField.setAccessible(true);
                                Object observedValue = targetField.get(target);

                                if (childName != null) {
                                    // A child reference makes the child's raw value the thing
                                    // observed, not the parent holder.
                                    Field declaredField = observedValue.getClass().getDeclaredField(childName);
                                    declaredField.setAccessible(true);
                                    observedValue = declaredField.get(observedValue);
                                }
                                if (observedValue instanceof LiveData) {
                                    ItemRemovalObserver itemRemovalObserver = new ItemRemovalObserver(this);
                                    // The map entry is put before observeForever, so a callback
                                    // that fires at once already finds its field name.
                                    observers.put(itemRemovalObserver, observedName);
                                    ((LiveData) observedValue).observeForever(itemRemovalObserver);
                                }
                            } catch (Exception e) {
                                // Failures are only printed, so a field whose value cannot be read
                                // is left unobserved and the scan goes on.
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Set even if some registrations failed, so those fields are never retried.
                scanned = true;
            }
        }
        return result;
    }
}
