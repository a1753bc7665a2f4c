// Stands in for androidx.biometric's BiometricViewModel: the client callback and the dialog state.
package biometric;

public class AuthViewModel {
    public AuthCallback clientCallback;
    public int fingerprintDialogState;
    public String fingerprintDialogHelpMessage;

    public AuthCallback getClientCallback() {
        return clientCallback;
    }

    public void setFingerprintDialogState(int state) {
        fingerprintDialogState = state;
    }

    public void setFingerprintDialogHelpMessage(String message) {
        fingerprintDialogHelpMessage = message;
    }
}
