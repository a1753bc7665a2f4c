package unnamed;

import errors.PluginException;

/** The wake-lock plug-in's host API, served on its Pigeon channel by {@link WakelockApiSetup}. */
public interface WakelockApi {
    /**
     * This is a single shared setup object, reached as WakelockApi.INSTANCE.
     */
    WakelockApiSetup INSTANCE = new WakelockApiSetup();

    void setWakelock(WakelockMessage arg) throws PluginException;
}
