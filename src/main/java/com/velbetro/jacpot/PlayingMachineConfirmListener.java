package com.velbetro.jacpot;

import android.content.DialogInterface;

class PlayingMachineConfirmListener
  implements DialogInterface.OnClickListener
{
  final PlayingMachine machine;

  PlayingMachineConfirmListener(PlayingMachine machine)
  {
    this.machine = machine;
  }
  
  /**
   * Resumes the background music paused when the reels started spinning.
   */
  public void onClick(DialogInterface dialog, int which)
  {
    new PlayMusicBackground().resumeMusic();
  }
}
