/*
 * Returns true for every touch event, so the attached view never processes touches itself.
 */
package com.velbetro.jacpot;

import android.view.MotionEvent;
import android.view.View;

class LotteryTouchBlockerThree
  implements View.OnTouchListener
{
  final Lottery lottery;

  LotteryTouchBlockerThree(Lottery lottery)
  {
    this.lottery = lottery;
  }
  
  public boolean onTouch(View view, MotionEvent event)
  {
    return true;
  }
}
