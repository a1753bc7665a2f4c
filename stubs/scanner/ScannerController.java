// Stand-in for the scanner plug-in's controller (another plug-in): the call waiting for a scan.
package scanner;

import io.flutter.plugin.common.MethodChannel;

public class ScannerController {
    public MethodChannel.Result pendingResult;
}
