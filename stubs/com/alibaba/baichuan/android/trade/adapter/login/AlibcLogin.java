/* Stand-in for Alibaba's Baichuan trade SDK, a commerce and sign-in service that no registry here serves. */
package com.alibaba.baichuan.android.trade.adapter.login;

import android.app.Activity;

import com.ali.auth.third.login.callback.LogoutCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;

public class AlibcLogin {
    private static final AlibcLogin instance = new AlibcLogin();
    private boolean signedIn;

    public static AlibcLogin getInstance() {
        return instance;
    }

    public synchronized void showLogin(Activity activity, AlibcLoginCallback callback) {
        if (activity == null) {
            callback.onFailure(-1, "no activity to show the login on");
            return;
        }
        // Signs in at once, without the login page that the Baichuan SDK shows the user.
        signedIn = true;
        callback.onSuccess();
    }

    public synchronized void logout(Activity activity, LogoutCallback callback) {
        if (!signedIn) {
            callback.onFailure(-1, "nobody is signed in");
            return;
        }
        signedIn = false;
        callback.onSuccess();
    }
}
