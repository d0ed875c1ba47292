/*
 * Runnable that opens HomePage from the Progress activity and then finishes Progress, so back
 * navigation does not return to it.
 */
package com.velbetro.jacpot;

import android.content.Intent;

class ProgressHomeTask
  implements Runnable
{
  final Progress progress;

  ProgressHomeTask(Progress progress)
  {
    this.progress = progress;
  }
  
  public void run()
  {
    Intent intent = new Intent(this.progress, HomePage.class);
    this.progress.startActivityForResult(intent, 0);
    this.progress.finish();
  }
}
