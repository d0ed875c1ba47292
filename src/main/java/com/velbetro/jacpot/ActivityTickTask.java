/*
 * Self-rescheduling timer step: each run calls the activity's tick and reposts this same instance
 * one second later, so the chain ends once remainingTime is no longer positive.
 */
package com.velbetro.jacpot;

import android.os.Handler;

class ActivityTickTask
  implements Runnable
{
  final MyGameActivity activity;
  private final Handler handler;

  ActivityTickTask(MyGameActivity activity, Handler handler)
  {
    this.activity = activity;
    this.handler = handler;
  }
  
  public void run()
  {
    // repeats every second while time remains
    if (this.activity.remainingTime > 0)
    {
      this.activity.tick();
      this.handler.postDelayed(this, 1000L);
    }
  }
}
