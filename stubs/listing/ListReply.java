// Stand-in for another plug-in's holder of a pending list result (another plug-in).
package listing;

import io.flutter.plugin.common.MethodChannel;

public class ListReply {
    public MethodChannel.Result result;
}
