package com.velbetro.jacpot;

import com.chartboost.sdk.Chartboost;

class LotteryInterstitialTask
  implements Runnable
{
  final Lottery lottery;

  LotteryInterstitialTask(Lottery lottery)
  {
    this.lottery = lottery;
  }
  
  /**
   * Caches and shows an interstitial at the "Default" location.
   */
  public void run()
  {
    // Cache and show both use the same "Default" location.
    Chartboost.cacheInterstitial("Default");
    Chartboost.showInterstitial("Default");
  }
}
