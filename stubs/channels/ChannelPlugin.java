// Stand-in for another plug-in's channel owner (another plug-in): its method channel, and a log
// that keeps the messages with their level.
package channels;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

public class ChannelPlugin {
    public MethodChannel channel;
    public final List<String> logged = new ArrayList<>();

    public void log(LogLevel level, String message) {
        logged.add(level + ": " + message);
    }
}
