/*
 * Pending result whose b(Status) override returns the given Status itself as the ApiResult, so no
 * separate result object is built.
 */
package app.task;

import api.ApiClient;
import api.ApiResult;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    @Override
    public final ApiResult b(Status status) {
        return status;
    }

    public StatusPendingResult(ApiClient client) {
        super(client);
    }
}
