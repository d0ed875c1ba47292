package com.velbetro.jacpot;

import android.content.Intent;

class ProgressHomeTask
  implements Runnable
{
  final Progress progress;

  ProgressHomeTask(Progress paramProgress)
  {
    this.progress = paramProgress;
  }
  
  /**
   * Goes to the home page and finishes Progress so back does not return to it.
   */
  public void run()
  {
    Intent localIntent = new Intent(this.progress, HomePage.class);
    this.progress.startActivityForResult(localIntent, 0);
    this.progress.finish();
  }
}
