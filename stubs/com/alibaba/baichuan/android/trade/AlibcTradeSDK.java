/* Stand-in for Alibaba's Baichuan trade SDK, a commerce and sign-in service that no registry here serves. */
package com.alibaba.baichuan.android.trade;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
    /** Set only by a test, to make the next inits fail. */
    public static boolean failInit;
    public static boolean shouldUseAlipay;

    /** Reports later, on the main looper. */
    public static void asyncInit(Context context, final AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failInit) {
                    callback.onFailure(-1, "init failed");
                } else {
                    callback.onSuccess();
                }
            }
        });
    }

    public static void setShouldUseAlipay(boolean use) {
        shouldUseAlipay = use;
    }
}
