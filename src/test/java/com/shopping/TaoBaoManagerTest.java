/*
 * Checks the Taobao side through ExampleHost and AliManage. start must give exactly the three
 * module names and leave Baichuan initialised. A failed init calls the callback and then toasts.
 * authTaoBao needs a current activity, and openGoodsUrl starts a VIEW intent. The tests steer
 * AlibcTradeSDK through its static flags, which outlive a single test.
 */
package com.shopping;

import static com.shopping.ExampleHost.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ali.auth.third.login.callback.LogoutCallback;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.facebook.react.bridge.NativeModule;
import com.velrono.ccy.alibaic.AliManage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class TaoBaoManagerTest {

    /** Records which callback methods were called. */
    private static class Calls implements AlibcTradeInitCallback, LogoutCallback {
        /**
         * One class serves both callback interfaces, since both use onSuccess and onFailure(int,
         * String). The list keeps the order of the calls, so one extra call shows in the string.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSuccess() {
            calls.add("onSuccess");
        }

        @Override
        public void onFailure(int code, String msg) {
            calls.add("onFailure");
        }
    }

    @Test
    public void startCreatesTheModulesAndInitialisesBaichuan() {
        // Cleared first, so the assert below proves that start, with the looper drained, set the
        // flag again.
        AlibcTradeSDK.shouldUseAlipay = false;
        Map<String, NativeModule> modules = ExampleHost.start();
        ShadowLooper.idleMainLooper();
        // TreeSet sorts the names, so the string does not depend on HashMap order.
        assertEquals("[SMSManager, ShareManager, TaoBaoManager]", new TreeSet<>(modules.keySet()).toString());
        assertTrue(AlibcTradeSDK.shouldUseAlipay);
    }

    @Test
    public void failedInitCallsBackThenToasts() {
        Calls callback = new Calls();
        AlibcTradeSDK.failInit = true;
        try {
            AliManage.getInstance().initSDK(RuntimeEnvironment.getApplication(), callback);
            ShadowLooper.idleMainLooper();
        } finally {
            // Reset in finally, so an exception from initSDK still leaves later inits in the same
            // JVM succeeding.
            AlibcTradeSDK.failInit = false;
        }
        assertEquals("[onFailure]", callback.calls.toString());
        assertEquals("淘宝初始化失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void authTaoBaoNeedsAnActivityAndLogsOut() throws Exception {
        Map<String, NativeModule> modules = ExampleHost.start();
        assertEquals("", call(modules, "TaoBaoManager.authTaoBao").value);
        Calls callback = new Calls();
        AliManage.getInstance().loginout(ExampleHost.context.getCurrentActivity(), callback);
        assertEquals("[onSuccess]", callback.calls.toString());
        // After onHostDestroy there is no current activity, so authTaoBao rejects with its own
        // name as the code.
        ExampleHost.context.onHostDestroy();
        assertEquals("authTaoBao", call(modules, "TaoBaoManager.authTaoBao").code);
    }

    @Test
    public void openGoodsUrlOpensThePage() throws Exception {
        String url = "https://item.taobao.com/item.htm?id=1";
        assertEquals("打开成功", call(ExampleHost.start(), "TaoBaoManager.openGoodsUrl", url).value);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }
}
