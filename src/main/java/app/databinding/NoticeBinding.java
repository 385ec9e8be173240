/*
 * Binds an OtpResendViewModel to a password input screen with a title, subtitle, timer message,
 * hint, toggle icon and loading overlay. Each of the model's eight LiveData fields is registered
 * in its own slot, 0 to 7, and a change in slot n sets dirty bit 1<<n; setViewModel sets bit 256
 * and invalidateAll sets bit 512. executeBindings takes and clears the flags, re-reads only the
 * LiveData whose mask matches, and writes only to the views whose mask matches. Edits in the
 * password input flow back to the model's errorMessage through bindingListener, which is attached
 * on full rebinds.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.login2.OtpResendViewModel;
import io.codevo.wallet.common.view.input.password.PasswordInputView;
import textfield.TextFieldBindings;

public final class NoticeBinding extends PasswordInputBinding {

    /**
     * The single extra id maps to slot 7 of the binding array, which the constructor casts to the
     * LinearLayout passed to PasswordInputBinding.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        final var sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131297853, 7);
    }

    // fields
    public final InverseBindingListener bindingListener = new InverseBindingListener() {

        // pushes the edited password text back into the view model
        @Override
        public final void onChange() {
            final String textValue;
            final PasswordInputBinding passwordInputBinding;

            passwordInputBinding = NoticeBinding.this;
            textValue = TextFieldBindings.getTextValue(passwordInputBinding.passwordInput);

            final OtpResendViewModel viewModel;
            final MutableLiveData errorLiveChecker;

            viewModel = passwordInputBinding.viewModel;
            // The text is read before the model is checked, so a null model or a null errorMessage
            // simply drops the edit without raising an error.
            if (viewModel != null) {
                errorLiveChecker = viewModel.errorMessage;
                if (errorLiveChecker != null) {
                    errorLiveChecker.setValue(textValue);
                }
            }
        }

    };
    /**
     * Bit layout: 1, 2, 4, 8, 16, 32, 64 and 128 mark slots 0 to 7 (timerRunning, pinCode,
     * resendAvailable, sealEnabled, errorMessage, phoneNumber, timerText, loading9); 256 marks a
     * new view model and 512 a full invalidate.
     */
    public long dirtyFlags;
    public final FrameLayout frame;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView messageText;
    public final TextView hintText;

    // constructor
    public NoticeBinding(@NonNull final DataBindingComponent component,
                         @NonNull final View view) {
        // mapBindings fills an eight-slot array: 0 frame, 1 title, 2 subtitle, 3 password input, 4
        // message, 5 toggle icon, 6 hint, and 7 the view found through VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, VIEW_IDS));
    }

    private NoticeBinding(final DataBindingComponent component,
                          final View view,
                          final Object[] bindingMap) {
        super(component, view,
                (PasswordInputView) bindingMap[3],
                (LinearLayout) bindingMap[7],
                (ImageView) bindingMap[5]);

        // invalidateAll() at the end replaces this with 512, which on its own makes f() recompute every value.
        dirtyFlags = -1L;

        // bindings
        passwordInput.setTag(null);
        toggleIcon.setTag(null);
        frame = (FrameLayout) bindingMap[0];
        frame.setTag(null);
        titleText = (TextView) bindingMap[1];
        titleText.setTag(null);
        subtitleText = (TextView) bindingMap[2];
        subtitleText.setTag(null);
        messageText = (TextView) bindingMap[4];
        messageText.setTag(null);
        hintText = (TextView) bindingMap[6];
        hintText.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    // overridden
    @Override
    public final void executeBindings() {
        long localFlags;

        // Copying and zeroing the flags in one synchronized block means a change that arrives
        // during the pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            localFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        final OtpResendViewModel model = viewModel;
        int messageVisibility;
        Spanned titleHtml;
        int toggleVisibility;
        Boolean loading;
        String message;
        Spanned subtitleHtml;
        String inputText;
        int hintVisibility;

        // 1023 covers bits 1 through 512; when none of them is set, no mask below matches and no
        // view is touched. The defaults exist only to satisfy definite assignment, since each
        // value is written only under the same mask that computed it.
        if ((localFlags & 1023L) != 0L) {
            // The hint starts as GONE (8) and becomes VISIBLE (0) only when sealEnabled is true.
            hintVisibility = 8;

            // Each mask is 512 plus 256 plus one slot bit, so a full invalidate or a new model
            // recomputes every value; for example, 769 is 512+256+1 for timerRunning.
            final long messageFlags = localFlags & 769L;
            if (messageFlags != 0L) {
                final androidx.lifecycle.MutableLiveData<Boolean> messageVisible;
                if (model != null) {
                    messageVisible = model.timerRunning;
                } else {
                    messageVisible = null;
                }
                // Registering with the current model's LiveData, or passing null when there is no
                // model, keeps slot 0 pointing at the right source after setViewModel.
                updateLiveDataRegistration(0, messageVisible);
                // safeUnbox turns a null LiveData or a null value into false, so with no model the
                // message is hidden.
                final boolean visible = ViewDataBinding.safeUnbox(messageVisible != null ? messageVisible.getValue() : null);
                if (messageFlags != 0L) {
                    localFlags |= visible ? 8192L : 4096L;
                }
                if (!visible) {
                    messageVisibility = View.GONE;
                } else {
                    messageVisibility = View.VISIBLE;
                }
            } else {
                messageVisibility = 0;
            }

            if ((localFlags & 770L) != 0L) {
                final androidx.lifecycle.MutableLiveData<String> title;
                if (model != null) {
                    title = model.pinCode;
                } else {
                    title = null;
                }
                updateLiveDataRegistration(1, title);
                // Title and subtitle strings go through Html.fromHtml, so markup in pinCode and
                // phoneNumber is rendered rather than shown as literal text.
                titleHtml = Html.fromHtml(title != null ? title.getValue() : null);
            } else {
                titleHtml = null;
            }

            final long toggleFlags = localFlags & 772L;
            if (toggleFlags != 0L) {
                final androidx.lifecycle.MutableLiveData<Boolean> toggleVisible;
                if (model != null) {
                    toggleVisible = model.resendAvailable;
                } else {
                    toggleVisible = null;
                }
                updateLiveDataRegistration(2, toggleVisible);
                final boolean visible = ViewDataBinding.safeUnbox(toggleVisible != null ? toggleVisible.getValue() : null);
                if (toggleFlags != 0L) {
                    localFlags |= visible ? 32768L : 16384L;
                }
                if (!visible) {
                    toggleVisibility = View.GONE;
                } else {
                    toggleVisibility = View.VISIBLE;
                }
            } else {
                toggleVisibility = 0;
            }

            final long hintFlags = localFlags & 776L;
            if (hintFlags != 0L) {
                final androidx.lifecycle.MutableLiveData<Boolean> hintVisible;
                if (model != null) {
                    hintVisible = model.sealEnabled;
                } else {
                    hintVisible = null;
                }
                updateLiveDataRegistration(3, hintVisible);
                final boolean visible = ViewDataBinding.safeUnbox(hintVisible != null ? hintVisible.getValue() : null);
                if (hintFlags != 0L) {
                    localFlags |= visible ? 2048L : 1024L;
                }
                if (visible) {
                    hintVisibility = 0;
                }
            } else {
                hintVisibility = 0;
            }

            if ((localFlags & 784L) != 0L) {
                final androidx.lifecycle.MutableLiveData<String> errorMessage;
                if (model != null) {
                    errorMessage = model.errorMessage;
                } else {
                    errorMessage = null;
                }
                updateLiveDataRegistration(4, errorMessage);
                // errorMessage supplies the password input's text, and bindingListener writes
                // edits back into the same LiveData, which makes this field two-way.
                if (errorMessage != null) {
                    inputText = errorMessage.getValue();
                } else {
                    inputText = null;
                }
            } else {
                inputText = null;
            }

            if ((localFlags & 800L) != 0L) {
                final androidx.lifecycle.MutableLiveData<String> subtitle;
                if (model != null) {
                    subtitle = model.phoneNumber;
                } else {
                    subtitle = null;
                }
                updateLiveDataRegistration(5, subtitle);
                subtitleHtml = Html.fromHtml(subtitle != null ? subtitle.getValue() : null);
            } else {
                subtitleHtml = null;
            }

            // Example: when timerText changes, onFieldChange(6, ..., 0) sets bit 64. 64 passes the
            // 1023 check but only the 832 mask (512+256+64), so only timerText is re-read and only
            // messageText's text is rewritten.
            if ((localFlags & 832L) != 0L) {
                final androidx.lifecycle.MutableLiveData<String> messageData;
                if (model != null) {
                    messageData = model.timerText;
                } else {
                    messageData = null;
                }
                updateLiveDataRegistration(6, messageData);
                if (messageData != null) {
                    message = messageData.getValue();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }

            if ((localFlags & 896L) != 0L) {
                final androidx.lifecycle.MutableLiveData<Boolean> loadingData;
                if (model != null) {
                    loadingData = model.loading9;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(7, loadingData);
                // Unlike the three visibility flags, loading is kept as a Boolean that can be null
                // and is passed on as is.
                if (loadingData != null) {
                    loading = loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
        } else {
            loading = null;
            messageVisibility = 0;
            titleHtml = null;
            toggleVisibility = 0;
            hintVisibility = 0;
            inputText = null;
            subtitleHtml = null;
            message = null;
        }

        if ((localFlags & 784L) != 0L) {
            TextFieldBindings.setTextIfChanged(passwordInput, inputText);
        }
        // flag 512 is only raised by invalidateAll(), so the text listener is attached on full rebinds
        if ((localFlags & 512L) != 0L) {
            TextFieldBindings.addTextChangeListener(passwordInput, bindingListener);
        }
        if ((localFlags & 772L) != 0L) {
            toggleIcon.setVisibility(toggleVisibility);
        }
        if ((localFlags & 896L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(frame, loading, null);
        }
        if ((localFlags & 770L) != 0L) {
            TextViewBindings.setTextIfChanged(titleText, titleHtml);
        }
        if ((localFlags & 800L) != 0L) {
            TextViewBindings.setTextIfChanged(subtitleText, subtitleHtml);
        }
        if ((localFlags & 832L) != 0L) {
            TextViewBindings.setTextIfChanged(messageText, message);
        }
        if ((localFlags & 769L) != 0L) {
            // messageText gets its text under mask 832 and its visibility under mask 769, so a
            // timer tick and a change in the running state update it independently.
            messageText.setVisibility(messageVisibility);
        }
        if ((localFlags & 776L) != 0L) {
            hintText.setVisibility(hintVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        final boolean set;

        // This checks only this binding's own flags; any nonzero value means a rebind is due.
        synchronized (this) {
            set = dirtyFlags == 0;
        }
        return !set;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 alone matches every mask, so the next pass re-reads all eight LiveData and also
            // attaches the text listener.
            dirtyFlags = 512;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int viewModelField,
                           final Object observable,
                           final int someValue) {

        // viewModelField is the slot index given to updateLiveDataRegistration, so case n handles
        // the LiveData registered in slot n. Unknown slots return false and leave the flags
        // untouched.
        switch (viewModelField) {
            case 0:
                return onFieldChanged0(someValue);

            case 1:
                return onFieldChanged1(someValue);

            case 2:
                return onFieldChanged2(someValue);

            case 3:
                return onFieldChanged3(someValue);

            case 4:
                return onFieldChanged4(someValue);

            case 5:
                return onFieldChanged5(someValue);

            case 6:
                return onFieldChanged6(someValue);

            // Slot 7 (loading9) does the same field-id check inline and sets bit 128.
            case 7: {
                boolean changed = false;
                if (someValue == 0) {
                    synchronized (this) {
                        dirtyFlags |= 128;
                        changed = true;
                    }
                }
                return changed;
            }

            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(@Nullable final OtpResendViewModel model) {
        viewModel = model;

        synchronized (this) {
            // Bit 256 is in every read mask, so a new model makes the next pass re-register all
            // eight slots against it. The text listener is gated by 512 and is not added again.
            dirtyFlags |= 256;
        }

        notifyPropertyChanged(190);

        requestRebind();
    }

    // methods
    public final boolean onFieldChanged0(final int data) {

        // Only a field id of 0 marks the slot dirty; any other id returns false, which tells
        // ViewDataBinding that no rebind is needed.
        if (data != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 1;
        }

        return true;
    }

    public final boolean onFieldChanged1(final int data) {

        if (data != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 2;
        }

        return true;
    }

    public final boolean onFieldChanged2(final int data) {

        if (data != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 4;
        }

        return true;
    }

    public final boolean onFieldChanged3(final int data) {

        if (data != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 8;
        }

        return true;
    }

    public final boolean onFieldChanged4(final int data) {

        if (data != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 16;
        }

        return true;
    }

    public final boolean onFieldChanged5(final int data) {

        if (data != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 32;
        }

        return true;
    }

    public final boolean onFieldChanged6(final int data) {

        if (data != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 64;
        }

        return true;
    }

}
