/*
 * Mutable holder of a telemetry event's system fields; the copy constructor copies each field
 * reference, so a copy shares its source's languages list.
 */
package app.codec;

import java.util.List;

/** The system information sent with every telemetry event; filled field by field, then copied. */
public final class LogEvent {
    public String packageName;
    public String appVersion;
    public List languages;
    /**
     * enabled and status are copied along, but EventEnvelopeEncoder does not write them.
     */
    public Boolean enabled;
    public Boolean status;
    public String remoteModel;
    public String label;
    public String instanceId;
    public Integer eventVersion;
    public Integer optionalModuleVersion;

    public LogEvent() {
    }

    public LogEvent(LogEvent source) {
        packageName = source.packageName;
        appVersion = source.appVersion;
        languages = source.languages;
        enabled = source.enabled;
        status = source.status;
        remoteModel = source.remoteModel;
        label = source.label;
        instanceId = source.instanceId;
        eventVersion = source.eventVersion;
        optionalModuleVersion = source.optionalModuleVersion;
    }
}
