/* Stand-in for Alibaba's Baichuan trade SDK, a commerce and sign-in service that no registry here serves. */
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
    public final OpenType openType;

    public AlibcShowParams(OpenType openType, boolean clientType) {
        this.openType = openType;
    }

    /** Pages open in another app here, so there is no title bar to show. */
    public void setShowTitleBar(boolean showTitleBar) {
    }
}
