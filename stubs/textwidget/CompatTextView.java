// Stands in for androidx.appcompat's AppCompatTextView (its getTextMetricsParams is the platform's).
package textwidget;

import android.content.Context;
import android.widget.TextView;

public class CompatTextView extends TextView {
    public CompatTextView(Context context) {
        super(context);
    }
}
