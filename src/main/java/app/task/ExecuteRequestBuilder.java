/*
 * Builds execute requests as plain mutable field bundles. create() makes a root builder, and
 * derive() turns a builder whose parameter holds an ExecuteFunction into a child that links back
 * to it and inherits its arguments and mode.
 */
package app.task;

import common.ApiFeature;

import commoninternal.Checks;

public final class ExecuteRequestBuilder {
    public ApiFeature[] executeArgs;
    public boolean enabled;
    public int mode;
    public Object parameter;

    /**
     * Roots start enabled with mode 0, and with no arguments or parameter.
     */
    public static ExecuteRequestBuilder create() {
        ExecuteRequestBuilder executeRequestBuilder =
                new ExecuteRequestBuilder();
        executeRequestBuilder.enabled = true;
        executeRequestBuilder.mode = 0;
        return executeRequestBuilder;
    }

    public ExecuteRequestBuilder derive() {
        // The cast lets through only null or an ExecuteFunction; any other parameter type throws
        // ClassCastException before the check runs.
        Checks.checkArgument("execute parameter required", (ExecuteFunction) this.parameter != null);
        ApiFeature[] args = this.executeArgs;
        boolean isEnabled = this.enabled;
        int currentMode = this.mode;
        ExecuteRequestBuilder executeRequestBuilder =
                new ExecuteRequestBuilder();
        // The derived builder keeps a reference to the builder it was made from.
        executeRequestBuilder.parameter = this;
        executeRequestBuilder.executeArgs = args;
        // The child is enabled only when the source is enabled and has arguments, so an enabled
        // source with null args gives a disabled child.
        boolean resolvedEnabled = false;
        if (args != null && isEnabled) {
            resolvedEnabled = true;
        }
        executeRequestBuilder.enabled = resolvedEnabled;
        executeRequestBuilder.mode = currentMode;
        return executeRequestBuilder;
    }
}
