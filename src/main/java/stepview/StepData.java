/*
 * Plain values for one StepView row; useDefaultIcon is boxed and is read unboxed there.
 */
package stepview;

public final class StepData {

    public String title;

    public String iconName;
    public Boolean useDefaultIcon;

    public ButtonPosition state;
}
