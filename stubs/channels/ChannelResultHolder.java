// Stand-in for another plug-in's holder of a pending result (another plug-in).
package channels;

import io.flutter.plugin.common.MethodChannel;

public class ChannelResultHolder {
    public MethodChannel.Result result;
}
