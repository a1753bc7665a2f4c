// Stands in for androidx.biometric's BiometricPrompt.AuthenticationCallback.
package biometric;

public interface AuthCallback {
    void onAuthenticationFailed();
}
