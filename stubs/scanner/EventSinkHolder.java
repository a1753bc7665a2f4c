// Stand-in for the scanner plug-in's event-sink holder (another plug-in).
package scanner;

import io.flutter.plugin.common.EventChannel;

public class EventSinkHolder {
    public EventChannel.EventSink sink;
}
