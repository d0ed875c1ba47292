/*
 * Wheel-change callback that logs the lottery's wheelScrolled flag under the tag WheelDemo on each
 * item change, then clears focus from the wheel that changed.
 */
package com.velbetro.jacpot;

import android.util.Log;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

class LotteryWheelChangeLogger
  implements OnWheelChangedListener
{
  final Lottery lottery;

  LotteryWheelChangeLogger(Lottery lottery)
  {
    this.lottery = lottery;
  }
  
  public void onChanged(WheelView wheel, int oldValue, int newValue)
  {
    Log.d("WheelDemo", "onChanged, wheelScrolled = " + this.lottery.wheelScrolled);
    wheel.clearFocus();
  }
}
