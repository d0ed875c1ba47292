package com.velbetro.jacpot;

import com.chartboost.sdk.a_2;

class LotterySdkInitTask
  implements Runnable
{
  final Lottery lottery;

  LotterySdkInitTask(Lottery paramLottery)
  {
    this.lottery = paramLottery;
  }
  
  /**
   * Makes both a_2 calls with the same "Default" argument.
   */
  public void run()
  {
    a_2.a("Default");
    a_2.b("Default");
  }
}
