/*
 * Handles the order intro response for the activity it is given. Only a successful response whose
 * intro data has status 3 makes OrderUtil show the order intro. A null or failed response, missing
 * data or any other status leaves the screen unchanged.
 */
package com.jaldara.revamp.activity;

import app.OrderIntroResponse;


import o.ApiCallback;
import o.ApiResult;

import com.jaldara.revamp.net.result.OrderIntroResult;
import com.jaldara.revamp.util.OrderUtil;

public final class MainActivityOrderIntroCallback implements ApiCallback {
    private MainActivity activity;

    public MainActivityOrderIntroCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ApiResult response) {
        // The activity is read when the response arrives and passed on to OrderUtil.
        MainActivity activity = this.activity;
        OrderIntroResponse orderIntroResponse = (OrderIntroResponse) response;
        if (orderIntroResponse != null && orderIntroResponse.success) {
            OrderIntroResult.OrderIntro orderIntro = orderIntroResponse.orderIntroResult.getData();
            if (orderIntro != null && orderIntro.getStatus() == 3) {
                OrderUtil.showOrderIntro(activity);
            }
        }
    }
}
