/*
 * Keeps three views of a password screen in step with a LoginViewModel's LiveData. usernameLive is
 * rendered as HTML into errorText, loginIdLive feeds the password input, and loading10 drives a
 * loading overlay on rootLayout. Each LiveData change or setModel call sets a bit in dirtyFlags
 * and requests a rebind. executeBindings then takes and clears the bits and refreshes only the
 * views whose mask matches. Text typed into the input flows back through passwordListener into
 * loginIdLive, which this binding also observes.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.login2.LoginViewModel;
import io.codevo.wallet.common.view.input.password.PasswordInputView;
import io.codevo.wallet.common.view.profilepicture.ProfileImageView;
import textfield.TextFieldBindings;

/**
 * Password screen binding: the user's name (usernameLive, as HTML), password input and a loading
 * overlay on the root, all driven by one LoginViewModel.
 */
public final class PasswordInputBinding3 extends PasswordProfileBinding3  {
	/**
	 * Maps view ids to slots in the array that mapBindings returns, so those views land at slots
	 * 3, 4 and 5. Slots 4 and 5 are handed to the superclass constructor.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	// Writes the text typed into the password field back into the view model
	public final InverseBindingListener passwordListener = new InverseBindingListener()
	{
		@Override
		public final void onChange()
		{
			String textInput = TextFieldBindings.getTextValue(passwordInput);
			LoginViewModel loginModel = mModel;

			if (loginModel != null) {
				MutableLiveData<String> loginIdLive = loginModel.loginIdLive;
				if (loginIdLive != null) {
					loginIdLive.setValue(textInput);
				}
			}

		}
	};
	/**
	 * Bit meanings: 1 means usernameLive changed, 2 loginIdLive changed, 4 loading10 changed, 8 a
	 * new model was set, and 0x10 a full invalidation. The field starts with every bit set, and
	 * the constructor's invalidateAll then replaces it with 0x10.
	 */
	public long dirtyFlags = -1L;

	public final FrameLayout rootLayout;

	public final TextView errorText;

    static {
		sViewsWithIds.put(2131298369, 3);
		sViewsWithIds.put(2131298365, 4);
		sViewsWithIds.put(2131298371, 5);
	}

    public PasswordInputBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PasswordInputBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4], (PasswordInputView) bindings[2], (ProfileImageView) bindings[5]);
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.errorText = ((TextView) bindings[1]);
        this.errorText.setTag(null);
        this.passwordInput.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing because 0x10 alone matches every mask in
                // executeBindings, so this one bit rebinds all views and attaches the text
                // listener.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed;
		// localFieldId is the slot given to updateLiveDataRegistration: 0 is usernameLive, 1 is
		// loginIdLive and 2 is loading10. Only fieldId 0 counts as a change. Any other id or slot
		// returns false and sets no bit.
		switch(localFieldId) {
			case 0:
				changed = this.onTextChanged(fieldId);
				break;
			case 1:
				changed = this.onStatusChanged(fieldId);
				break;
			case 2:
				if (fieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 4L;
					}
					changed = true;
				} else {
					changed = false;
				}
				break;
			default:
				changed = false;
		}

		return changed;
	}

	public final boolean onTextChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 1L;
			}

			return true;
		} else {
			return false;
		}
	}

	public final boolean onStatusChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 2L;
			}

			return true;
		} else {
			return false;
		}
	}

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel model = this.mModel;
        Spanned error;
        String textValue;
        Boolean isPrimaryUser;
        // 0x1f covers all five bits. When none is set, every value stays null and no view is
        // touched, because each later check fails too.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        MutableLiveData<String> errorLive;
                        if (model != null) {
                            errorLive = model.usernameLive;
                        } else {
                            errorLive = null;
                        }
                        // Points slot 0 at the current LiveData so that its later changes reach
                        // onFieldChange. With a null model, the value passed is null.
                        updateLiveDataRegistration(0, errorLive);
                        error = Html.fromHtml(errorLive != null ? errorLive.getValue() : null);
                } else {
                        error = null;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        MutableLiveData<String> textInput;
                        if (model != null) {
                            textInput = model.loginIdLive;
                        } else {
                            textInput = null;
                        }
                        updateLiveDataRegistration(1, textInput);
                        if (textInput != null) {
                            textValue = textInput.getValue();
                        } else {
                            textValue = null;
                        }
                } else {
                        textValue = null;
                }
                // Example: after setModel the flags are 8, and 8 matches 0x19, 0x1a and 0x1c, so
                // all three LiveData are re-registered and read. A lone loading10 change (4)
                // matches only 0x1c and updates only the overlay.
                if ((dirtyFlags & 0x1cL) != 0) {
                        MutableLiveData<Boolean> isPrimaryUserLive;
                        if (model != null) {
                            isPrimaryUserLive = model.loading10;
                        } else {
                            isPrimaryUserLive = null;
                        }
                        updateLiveDataRegistration(2, isPrimaryUserLive);
                        if (isPrimaryUserLive != null) {
                            isPrimaryUser = isPrimaryUserLive.getValue();
                        } else {
                            isPrimaryUser = null;
                        }
                } else {
                        isPrimaryUser = null;
                }
        } else {
                isPrimaryUser = null;
                error = null;
                textValue = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, isPrimaryUser, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindings.setTextIfChanged(this.errorText, error);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextFieldBindings.setTextIfChanged(this.passwordInput, textValue);
        }
        // Only a full invalidation adds the listener, so setModel and LiveData changes do not add
        // it again.
        if ((dirtyFlags & 0x10L) != 0) {
            TextFieldBindings.addTextChangeListener(this.passwordInput, passwordListener);
        }
    }

	@Override
	public final void setModel(LoginViewModel model) {
		this.mModel = model;
		synchronized(this) {
			this.dirtyFlags |= 8L;
		}

		// Notifies property observers, then requests a rebind that runs executeBindings with bit 8
		// set.
		this.notifyPropertyChanged(190);
		this.requestRebind();
	}
}
