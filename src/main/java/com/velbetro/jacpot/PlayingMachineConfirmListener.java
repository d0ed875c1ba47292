package com.velbetro.jacpot;

import android.content.DialogInterface;

class PlayingMachineConfirmListener
  implements DialogInterface.OnClickListener
{
  final PlayingMachine machine;

  PlayingMachineConfirmListener(PlayingMachine paramPlayingMachine)
  {
    this.machine = paramPlayingMachine;
  }
  
  /**
   * Resumes the background music paused when the reels started spinning.
   */
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    new PlayMusicBackground().resumeMusic();
  }
}
