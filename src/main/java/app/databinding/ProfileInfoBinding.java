/*
 * Abstract data-binding base for a profile information layout of twenty text views, each kept in a
 * final field set once by the constructor. It also holds two models, an InterAppLauncher in
 * profileViewModel and a BaseViewModel2 in summaryViewModel, which a subclass assigns and binds
 * through the two abstract setters. The super call reserves a single observed-field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel3.BaseViewModel2;
import installment2.InterAppLauncher;

public abstract class ProfileInfoBinding extends ViewDataBinding {
    public final TextView text1;
    public final  TextView text10;
            public final TextView text11;
            public final TextView text12;
            public final  TextView text13;
            public final TextView text14;
            public final TextView text15;
            public final TextView text16;
            public final TextView text17;
            public final TextView text18;
            public final TextView text19;
            public final TextView text2;
            public final TextView text20;
            public final TextView text3;
            public final TextView text4;
            public final TextView text5;
            public final TextView text6;
            public final  TextView text7;
            public final TextView text8;
            public final TextView text9;

            /**
             * Both model fields start null and are not assigned anywhere in this class.
             */
            public InterAppLauncher profileViewModel;

            public BaseViewModel2 summaryViewModel;


    public abstract void setProfileViewModel( InterAppLauncher profileViewModel);

    public abstract void setSummaryViewModel(BaseViewModel2 data3);


  /**
   * Each textViewN goes to the field textN with the same number. The fields are declared in text
   * order (text1, text10, text11, ..., text2, text20, text3), not numeric order, so match by
   * number rather than by position when adding or reordering views.
   */
  public ProfileInfoBinding( Object obj,View view,TextView textView1,TextView textView2,TextView textView3,TextView textView4,
                               TextView textView5,TextView textView6,TextView textView7,TextView textView8,TextView textView9,TextView textView10,
                               TextView textView11,TextView textView12,TextView textView13,TextView textView14,TextView textView15,TextView textView16,
                               TextView textView17,TextView textView18,TextView textView19,TextView textView20) {
            super(obj, view, 1);
            this.text1 = textView1;
            this.text10 = textView10;
            this.text11=textView11;
            this.text12=textView12;
            this.text13=textView13;
            this.text14=textView14;
            this.text15=textView15;
            this.text16=textView16;
            this.text17=textView17;
            this.text18=textView18;
            this.text19=textView19;
            this.text2 =textView2;
            this.text20=textView20;
            this.text3 =textView3;
            this.text4 = textView4;
            this.text5 = textView5;
            this.text6 = textView6;
            this.text7=textView7;
            this.text8 = textView8;
            this.text9=textView9;
        }

}
