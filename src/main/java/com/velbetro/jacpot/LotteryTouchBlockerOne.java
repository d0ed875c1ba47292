package com.velbetro.jacpot;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch so the view it is attached to cannot be moved by hand.
 */
class LotteryTouchBlockerOne
  implements View.OnTouchListener
{
  final Lottery lottery;

  LotteryTouchBlockerOne(Lottery paramLottery)
  {
    this.lottery = paramLottery;
  }
  
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    return true;
  }
}
