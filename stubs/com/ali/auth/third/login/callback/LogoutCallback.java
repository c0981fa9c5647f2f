/* Stand-in for Alibaba's Taobao login SDK, a sign-in service that no registry here serves. */
package com.ali.auth.third.login.callback;

public interface LogoutCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
