// Stands in for Play services' Status: a status code, success when it is 0 or below.
package com.google.android.gms.common.api;

import api.ApiResult;

public final class Status implements ApiResult {
    public static final Status RESULT_SUCCESS = new Status(0);
    /** Interrupted while waiting. */
    public static final Status k = new Status(14);
    /** Timed out while waiting. */
    public static final Status m = new Status(15);

    public final int code;

    public Status(int code) {
        this.code = code;
    }

    /** Whether the call succeeded. */
    public boolean b() {
        return code <= 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + code + "}";
    }
}
