package com.jaldara.revamp;

import o.ApiCallback;
import o.ApiResult;

import android.app.Activity;

import o.CardListResponse;
import o.CardUtils;

/**
 * Passes on successful responses only. A null or non-CardListResponse response throws instead of
 * being ignored.
 */
public final class ErrorResponseCallback implements ApiCallback {
    private Activity activity;

    public ErrorResponseCallback(Activity activity) {
        this.activity = activity;
    }

    @Override public final void onResult(ApiResult APIError) {
        if (activity == null ||
            !((CardListResponse) APIError).success) {
            return;
        }
        CardUtils.refreshCards(APIError);
    }
}
