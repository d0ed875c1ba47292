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
   * Resumes the background music when the need-coins message is confirmed.
   */
  public void onClick(DialogInterface dialog, int which)
  {
    new PlayMusicBackground().resumeMusic();
  }
}
