// Stand-in for com.alipay.sdk.app.PayTask (the Alipay SDK, a billing service that is not served
// here and is not rebuilt): every payment answers unpaid, with a resultStatus other than "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Never pays: the result map says the payment service is not available. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "payment service not available in this build");
        return result;
    }
}
