/*
 * Holds the result of an attachment call: AttachmentCallback fills attachment with the returned
 * FileData and then sets saved to true.
 */
package app.cards.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;
import app.statement.FileData;

public final class AttachmentViewModel extends BaseViewModel2 {
    public final MutableLiveData<FileData> attachment = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saved = new MutableLiveData<>();

    public AttachmentViewModel() {
        new MutableLiveData<>();
    }
}
