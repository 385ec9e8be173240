/*
 * Holds the title, message, button texts, level and error type for an error dialog, and carries
 * them across an Android Parcel. fromCode chooses resource strings from the category that
 * ArrayFactory.ordinal gives for a code, then builds the object through of, which fixes the level
 * at 5. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: type,
 * title, message, level, positive text, negative text. A mismatch would shift every later field.
 */
package app.wallet.dialog;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import provider.ArrayFactory;

public final class ErrorDialogInfo implements Parcelable {
    /**
     * Rebuilds an instance from a Parcel in writeToParcel's order. Reading the int type first is
     * what lets the four strings and the level line up.
     */
    public static final Parcelable.Creator<ErrorDialogInfo> CREATOR = new Parcelable.Creator<ErrorDialogInfo>() {
        @Override // android.os.Parcelable.Creator
        public ErrorDialogInfo createFromParcel(Parcel parcel) {
            ErrorDialogInfo errorDialogInfo = new ErrorDialogInfo();
            int typeIndex = parcel.readInt();
            // -1 restores the unset type 0. Any other value is the index that writeToParcel
            // stored, mapped back through ArrayFactory.providerIds(10).
            errorDialogInfo.errorType = typeIndex == -1 ? 0 : ArrayFactory.providerIds(10)[typeIndex];
            errorDialogInfo.title = parcel.readString();
            errorDialogInfo.message = parcel.readString();
            // The level sits between the strings here because writeToParcel writes it in that same
            // position.
            errorDialogInfo.level = parcel.readInt();
            errorDialogInfo.positiveText = parcel.readString();
            errorDialogInfo.negativeText = parcel.readString();
            return errorDialogInfo;
        }

        @Override // android.os.Parcelable.Creator
        public ErrorDialogInfo[] newArray(int size) {
            return new ErrorDialogInfo[size];
        }
    };
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    /**
     * 0 means no error type has been set. writeToParcel stores it as -1, and createFromParcel
     * turns -1 back into 0.
     */
    public int errorType = 0;
    public int level;

    /**
     * Carries only a label. fromCode uses it as the dialog title for category 5.
     */
    public static final class ErrorInfoBuilder {
        public String label;

        public static ErrorInfoBuilder create() {
            ErrorInfoBuilder errorInfoBuilder = new ErrorInfoBuilder();
            // create starts the label as an empty string, so a category-5 dialog gets an empty
            // title unless the caller sets it.
            errorInfoBuilder.label = "";
            return errorInfoBuilder;
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Categories 1, 4 and 9 all reach the final return and get the same title and message
     * resources. Category 5 uses builder.label as the title with its own message and negative
     * text. Both branches share one positive-text resource. For example, if ordinal gives 5, the
     * title is builder.label and errorType stays the raw errorCode.
     */
    public static ErrorDialogInfo fromCode(int errorCode, Context context, ErrorInfoBuilder builder) {
        int errorCategory = ArrayFactory.ordinal(errorCode);
        if (errorCategory != 1) {
            if (errorCategory != 5) {
                if (errorCategory != 9 && errorCategory != 4) {
                    // Any other category yields null, so callers must handle a missing dialog.
                    return null;
                }
            } else {
                return of(builder.label, context.getString(2131822363), errorCode, context.getString(2131822289), context.getString(2131822364));
            }
        }
        return of(context.getString(2131822287), context.getString(2131822288), errorCode, context.getString(2131822289), context.getString(2131822290));
    }

    public static ErrorDialogInfo of(String title, String message, int errorType, String positiveText, String negativeText) {
        ErrorDialogInfo errorDialogInfo = new ErrorDialogInfo();
        errorDialogInfo.errorType = errorType;
        errorDialogInfo.title = title;
        errorDialogInfo.message = message;
        // Every dialog built here gets level 5, whatever the code.
        errorDialogInfo.level = 5;
        errorDialogInfo.positiveText = positiveText;
        errorDialogInfo.negativeText = negativeText;
        return errorDialogInfo;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        int type = this.errorType;
        // -1 marks an unset error type
        dest.writeInt(type == 0 ? -1 : ArrayFactory.ordinal(type));
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeInt(this.level);
        dest.writeString(this.positiveText);
        dest.writeString(this.negativeText);
    }
}
