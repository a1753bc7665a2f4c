// Stand-in for datatransport's CCT destination: where telemetry goes and the formats it takes.
package destinations;

import java.util.Set;
import payloads.PayloadEncoding;

public final class LogDestination {
    public static final LogDestination INSTANCE = new LogDestination();
    public static final Set<PayloadEncoding> SUPPORTED_ENCODINGS =
            Set.of(new PayloadEncoding("json"), new PayloadEncoding("proto"));
}
