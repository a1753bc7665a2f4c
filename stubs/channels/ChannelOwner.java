// Stand-in for another plug-in's holder of its method channel (another plug-in).
package channels;

import io.flutter.plugin.common.MethodChannel;

public class ChannelOwner {
    public MethodChannel channel;
}
