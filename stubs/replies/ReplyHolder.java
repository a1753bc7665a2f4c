// Stand-in for another plug-in's holder of a pending result (another plug-in).
package replies;

import io.flutter.plugin.common.MethodChannel;

public class ReplyHolder {
    public MethodChannel.Result result;
}
