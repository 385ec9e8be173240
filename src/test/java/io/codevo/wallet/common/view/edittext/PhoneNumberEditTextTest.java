package io.codevo.wallet.common.view.edittext;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cards6.PhoneNumberType;

/** The phone field of the forms: digits laid into the mask of its type, and the type switch the card application makes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneNumberEditTextTest {

    @Test
    public void generalNumberIsMaskedAndMobileTakesOnlyAFive() {
        PhoneNumberEditText field = new PhoneNumberEditText(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        assertEquals("(___) ___ __ __", field.getHint().toString());
        field.setText("21255512345");
        // Digits past the mask are cut.
        assertEquals("(212) 555 12 34", field.getText().toString());

        field.setType(PhoneNumberType.MOBILE);
        assertEquals("(5__) ___ __ __", field.getHint().toString());
        // A first digit other than 5 is not taken.
        field.setText("2");
        assertEquals("", field.getText().toString());
        field.setText("532 123-45-67");
        assertEquals("(532) 123 45 67", field.getText().toString());
    }
}
