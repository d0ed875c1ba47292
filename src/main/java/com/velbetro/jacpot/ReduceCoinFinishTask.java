package com.velbetro.jacpot;

class ReduceCoinFinishTask
  implements Runnable
{
  final ReduceCoinAnimation animation;

  ReduceCoinFinishTask(ReduceCoinAnimation paramReduceCoinAnimation)
  {
    this.animation = paramReduceCoinAnimation;
  }
  
  /**
   * Finishes the animation activity once it is posted.
   */
  public void run()
  {
    this.animation.finish();
  }
}
