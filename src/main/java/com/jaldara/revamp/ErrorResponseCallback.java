package com.jaldara.revamp;

import o.ApiCallback;
import o.ApiResult;

import android.app.Activity;

import common.BasicResult;
import common.ResponseHandler;

/**
 * Passes on successful responses only. A null or non-BasicResult response throws instead of being
 * ignored.
 */
public final class ErrorResponseCallback implements ApiCallback {
    private Activity activity;

    public ErrorResponseCallback(Activity activity) {
        this.activity = activity;
    }

    @Override public final void onResult(ApiResult APIError) {
        if (activity == null ||
            !((BasicResult) APIError).success) {
            return;
        }
        ResponseHandler.handle(APIError);
    }
}
