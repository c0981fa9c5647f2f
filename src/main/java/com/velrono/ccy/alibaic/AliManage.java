/*
 * Wraps the Alibaba Baichuan trade SDK behind one lazily created shared instance. initSDK starts
 * asynchronous SDK setup and stores the context that its failure toast later uses. showUrl opens a
 * page through the trade SDK, while the login and logout methods pass straight through to the
 * SDK's login singleton.
 */
package com.velrono.ccy.alibaic;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.ali.auth.third.login.callback.LogoutCallback;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcPage;

import java.util.HashMap;
import java.util.Map;

public class AliManage {

    private static AliManage aliManage = null;
    Context mContext;
    private Map<String, String> exParams = new HashMap<String, String>();

    private AliManage() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AliManage getInstance() {
        if (aliManage == null) {
            aliManage = new AliManage();
        }
        return aliManage;
    }


    /**
     * The callback is optional: passing null only skips forwarding, and on failure the toast is
     * still shown.
     */
    public void initSDK(Context context, final AlibcTradeInitCallback callback) {
        mContext = context;
        AlibcTradeSDK.asyncInit(mContext, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                Log.d("AliManage", "AlibcTradeSDK success");
                // Alipay use is switched on only after initialisation succeeds, so a failed init
                // leaves it unset.
                AlibcTradeSDK.setShouldUseAlipay(true);
                if (callback != null)
                    callback.onSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.d("AliManage", "AlibcTradeSDK onFailure " + msg + " code=" + code);
                if (callback != null)
                    callback.onFailure(code, msg);
                // Uses the context saved in initSDK and runs after the caller's onFailure has been
                // forwarded.
                Toast.makeText(mContext, "淘宝初始化失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showUrl(Activity activity, String url) {
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native, true);
        alibcShowParams.setShowTitleBar(true);

        // Results are only logged here; the caller gets no success or failure signal back from
        // showUrl.
        AlibcTrade.show(activity, new AlibcPage(url), alibcShowParams, null, null, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(TradeResult result) {
                Log.d("AliManage", "show onTradeSuccess " + result.resultType.toString());
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.d("AliManage", "show onFailure " + msg);
            }
        });
    }

    /**
     * The caller's callback goes to the SDK unchanged, so any login result reaches it directly.
     */
    public void loginTaoBao(Activity activity, final AlibcLoginCallback callback){
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(activity, callback);
    }
    public void loginout(Activity activity, LogoutCallback logoutCallback){
        AlibcLogin.getInstance().logout(activity,logoutCallback);
    }

}
