/* Stand-in for Alibaba's Baichuan trade SDK, a commerce and sign-in service that no registry here serves. */
package com.alibaba.baichuan.android.trade.model;

/** No trade completes in the stand-in, so nothing makes one. */
public class TradeResult {
    public String resultType;
}
