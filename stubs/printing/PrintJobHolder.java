// Stand-in for the printing plug-in's job holder (another plug-in): the system print job and the
// callback that hears how it ended.
package printing;

import android.print.PrintJob;

public class PrintJobHolder {
    public PrintCallback callback;
    public PrintJob printJob;
}
