package com.velbetro.jacpot;

import android.util.Log;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

class LotteryWheelChangeLogger
  implements OnWheelChangedListener
{
  final Lottery lottery;

  LotteryWheelChangeLogger(Lottery paramLottery)
  {
    this.lottery = paramLottery;
  }
  
  /**
   * Clearing focus after every change keeps a wheel from holding focus.
   */
  public void onChanged(WheelView paramWheelView, int paramInt1, int paramInt2)
  {
    Log.d("WheelDemo", "onChanged, wheelScrolled = " + this.lottery.wheelScrolled);
    paramWheelView.clearFocus();
  }
}
