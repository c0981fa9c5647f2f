/* Stand-in for Alibaba's Baichuan trade SDK, a commerce and sign-in service that no registry here serves. */
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
    public final OpenType openType;
    public boolean showTitleBar;

    public AlibcShowParams(OpenType openType, boolean clientType) {
        this.openType = openType;
    }

    public void setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
    }
}
