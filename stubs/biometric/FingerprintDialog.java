// Stands in for androidx.biometric's FingerprintDialogFragment: its view model and context.
package biometric;

import android.content.Context;

public class FingerprintDialog {
    public final AuthViewModel viewModel;
    public Context context;

    public FingerprintDialog(AuthViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    /** Null once detached. */
    public Context getContext() {
        return context;
    }
}
