// Stands in for androidx.biometric's BiometricFragment: its view model.
package biometric;

public class AuthFragment {
    public final AuthViewModel viewModel;

    public AuthFragment(AuthViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
