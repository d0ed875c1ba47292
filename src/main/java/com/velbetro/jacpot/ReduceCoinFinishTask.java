/*
 * Runnable that, when run, finishes the ReduceCoinAnimation activity it was built with.
 */
package com.velbetro.jacpot;

class ReduceCoinFinishTask
  implements Runnable
{
  final ReduceCoinAnimation animation;

  ReduceCoinFinishTask(ReduceCoinAnimation animation)
  {
    this.animation = animation;
  }
  
  public void run()
  {
    this.animation.finish();
  }
}
