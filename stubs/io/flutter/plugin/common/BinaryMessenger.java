// Stand-in for the Flutter engine's BinaryMessenger (the host): channels register here and the host
// side (the example, the tests) delivers calls and listen requests to them in memory.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BinaryMessenger {
    final Map<String, MethodChannel.MethodCallHandler> methodHandlers = new HashMap<>();
    final Map<String, EventChannel.StreamHandler> streamHandlers = new HashMap<>();
    /** Calls the plug-ins made to the Dart side, each named "<channel> <method>". */
    public final List<MethodCall> sentToDart = new ArrayList<>();

    /** Delivers a call from the Dart side to the channel's handler; notImplemented when it has none. */
    public void invoke(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = methodHandlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }

    /** Subscribes a Dart listener to an event channel; false when nothing serves the channel. */
    public boolean listen(String channel, Object arguments, EventChannel.EventSink sink) {
        EventChannel.StreamHandler handler = streamHandlers.get(channel);
        if (handler == null) {
            return false;
        }
        handler.onListen(arguments, sink);
        return true;
    }
}
