package wallet.hce;

import app.login2.RegistrationViewModel;
import app.login2.SealCallbackHandler;
import app.seal.login.SealLoginState;

import vault.PasswordEncoder;
import vault.VaultEmitter;
import vault.VaultSession;
import vault.VaultTask;

/* The Seal SDK's key-vault task that R8 merged into ActivationCallbackHandler (a library internal; stays out of the build). */
public final class ActivationCallbackHandlerInternals implements VaultTask {

    public final Object receiver;

    public final Object argument;

    public final Object target;

    public ActivationCallbackHandlerInternals(Object receiver, Object argument, Object target) {
        this.receiver = receiver;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Vault path: receiver must be a RegistrationViewModel, argument the password String and
     * target a SealLoginState.
     */
    @Override
    public void execute(VaultSession session, VaultEmitter emitter) {
        RegistrationViewModel registrationViewModel = (RegistrationViewModel) this.receiver;
        // Throws NullPointerException at once if receiver is null, before the password is read.
        registrationViewModel.getClass();
        char[] chars = ((String) this.argument).toCharArray();
        emitter.emit(new PasswordEncoder().encode(chars), new SealCallbackHandler(registrationViewModel, 0, (SealLoginState) this.target));
    }
}
