package app.binding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;


import app.validation.annotations.ExcludedValidators;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.ResourceMessage;
import app.validation.annotations.ValueAnnotation;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import validation4.CurrencyRange;
import validation4.Email;
import validation4.NotBlank;

/** The validation rules the forms rest on: the scanner, its validators and its error list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnnotationScannerTest {

    static final class ContactForm {
        @ValueAnnotation("mail")
        @NotBlank(message = "required")
        @Email(message = "bad mail")
        @ExcludedValidators({Email.class, NotBlank.class})
        final MutableLiveData<String> email = new MutableLiveData<>("");

        @ResourceMessage(messageResId = 7)
        String tckn = "12345678901";

        boolean amountShown;

        @FieldValidation("amountShown")
        @CurrencyRange(minValue = 10, maxValue = 500, message = "{min} - {max} {currency}")
        Double amount = 5000.0;
    }

    private static AnnotationScanner scanner() {
        return new AnnotationScanner.Builder().build();
    }

    @Test
    public void blankFormGivesOrderedErrorsPerField() {
        ContactForm form = new ContactForm();
        List<BindingItem> items = scanner().scanAnnotations(form);
        // tckn ends in an odd digit; the amount rule is off while amountShown is false.
        assertEquals(3, items.size());
        BindingItem first = null;
        for (BindingItem item : items) {
            if ("mail".equals(item.fieldName)) {
                first = first == null ? item : first;
            }
        }
        assertEquals(Email.class, first.annotationType);
        assertEquals("bad mail", first.text);
        int tcknErrors = 0;
        for (BindingItem item : items) {
            if ("tckn".equals(item.fieldName)) {
                tcknErrors++;
                assertEquals(7, item.resId);
            }
        }
        assertEquals(1, tcknErrors);
    }

    @Test
    public void validValuesGiveNoErrors() {
        ContactForm form = new ContactForm();
        form.email.setValue("ayse@example.com");
        form.tckn = "12345678902";
        assertTrue(scanner().scanAnnotations(form).isEmpty());
    }

    @Test
    public void conditionalAmountRuleFillsPlaceholders() {
        ContactForm form = new ContactForm();
        form.email.setValue("ayse@example.com");
        form.tckn = "";
        form.amountShown = true;
        List<BindingItem> items = scanner().scanAnnotations(form);
        assertEquals(1, items.size());
        String text = ReflectionUtils.resolveText(items.get(0), RuntimeEnvironment.getApplication());
        assertEquals("10 - 500 TL", text);
    }

    @Test
    public void changingAFieldDropsOnlyItsErrors() {
        ContactForm form = new ContactForm();
        AnnotationScanner scanner = scanner();
        scanner.items.setValue(scanner.scanAnnotations(form));
        assertEquals(3, scanner.items.getValue().size());
        form.email.setValue("a");
        List<BindingItem> left = scanner.items.getValue();
        assertEquals(1, left.size());
        assertEquals("tckn", left.get(0).fieldName);
    }
}
