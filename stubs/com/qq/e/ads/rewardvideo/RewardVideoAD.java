// Stand-in for the GDT ad SDK's reward video ad (type only; no ad service in this build).
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
}
