package com.jaldara.revamp.activity;

import com.jaldara.revamp.net.result.OrderIntroResult;
import com.jaldara.revamp.util.OrderUtil;

import common.ApiCallback;
import common.ApiResponse;
import common.OrderIntroResponse;

public final class MainActivity$19 implements ApiCallback {
    private MainActivity activity;

    public MainActivity$19(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        MainActivity activity = this.activity;
        OrderIntroResponse orderIntroResponse = (OrderIntroResponse) response;
        if (orderIntroResponse != null && orderIntroResponse.success) {
            OrderIntroResult.OrderIntro orderIntro = orderIntroResponse.result.getData();
            // Only a successful response whose intro status is 3 shows the order intro. A failed
            // response, missing data or any other status does nothing.
            if (orderIntro != null && orderIntro.getStatus() == 3) {
                OrderUtil.showOrderIntro(activity);
            }
        }
    }
}
