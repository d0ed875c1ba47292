/*
 * Touch listener that swallows all touches on its view; it never reads the event or the lottery.
 */
package com.velbetro.jacpot;

import android.view.MotionEvent;
import android.view.View;

class LotteryTouchBlockerTwo
  implements View.OnTouchListener
{
  final Lottery lottery;

  LotteryTouchBlockerTwo(Lottery lottery)
  {
    this.lottery = lottery;
  }
  
  public boolean onTouch(View view, MotionEvent event)
  {
    return true;
  }
}
