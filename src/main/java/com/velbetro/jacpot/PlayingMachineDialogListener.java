package com.velbetro.jacpot;

import android.content.DialogInterface;

class PlayingMachineDialogListener
  implements DialogInterface.OnClickListener
{
  final PlayingMachine machine;

  PlayingMachineDialogListener(PlayingMachine paramPlayingMachine)
  {
    this.machine = paramPlayingMachine;
  }
  
  /**
   * Does nothing on click; the dialog closes by its own default behaviour.
   */
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {}
}
