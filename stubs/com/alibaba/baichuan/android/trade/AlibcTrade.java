/* Stand-in for Alibaba's Baichuan trade SDK, a commerce and sign-in service that no registry here serves. */
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;

import java.util.Map;

public class AlibcTrade {
    private static final String TAOBAO = "com.taobao.taobao";

    /** Opens the page's url from the activity, in the Taobao app when asked for and installed. */
    public static void show(Activity activity, AlibcPage page, AlibcShowParams showParams, Object taokeParams,
                            Map<String, String> exParams, AlibcTradeCallback callback) {
        if (activity == null) {
            callback.onFailure(-1, "no activity to show the page from");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(page.url));
        if (showParams.openType == OpenType.Native) {
            try {
                activity.getPackageManager().getPackageInfo(TAOBAO, 0);
                intent.setPackage(TAOBAO);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        activity.startActivity(intent);
    }
}
