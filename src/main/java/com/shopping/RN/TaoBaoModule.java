/*
 * Exposes Alibaba Baichuan Taobao login and page opening to JavaScript under the name
 * "TaoBaoManager", passing each call to the AliManage singleton with the host's current Activity.
 */
package com.shopping.RN;

import android.util.Log;

import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.velrono.ccy.alibaic.AliManage;

import javax.annotation.Nonnull;

public class TaoBaoModule extends ReactContextBaseJavaModule {
    private ReactApplicationContext context;

    public TaoBaoModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        context = reactContext;
    }

    @Nonnull
    @Override
    public String getName() {
        return "TaoBaoManager";
    }

    @ReactMethod
    public void authTaoBao(final Promise promise) {
        // Login succeeds with an empty string; failure rejects with the SDK's message, and
        // loginResultCode is not passed to JavaScript.
        AliManage.getInstance().loginTaoBao(context.getCurrentActivity(), new AlibcLoginCallback() {
            @Override
            public void onSuccess() {
                Log.e("AliManage", "loginTaoBao onSuccess");
                promise.resolve("");
            }

            @Override
            public void onFailure(int loginResultCode, String msg) {
                Log.e("AliManage", "loginTaoBao onFailure");
                promise.reject("authTaoBao", msg, new Throwable());
            }
        });
    }

    @ReactMethod
    public void openGoodsUrl(String url, Promise promise) {
        AliManage.getInstance().showUrl(context.getCurrentActivity(), url);
        // Resolves as soon as showUrl returns, without confirming that the page actually opened.
        promise.resolve("打开成功");
    }
}
