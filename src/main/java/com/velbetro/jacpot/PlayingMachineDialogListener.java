/*
 * Dialog button handler for PlayingMachine whose click has no effect; any closing is left to the
 * dialog.
 */
package com.velbetro.jacpot;

import android.content.DialogInterface;

class PlayingMachineDialogListener
  implements DialogInterface.OnClickListener
{
  final PlayingMachine machine;

  PlayingMachineDialogListener(PlayingMachine machine)
  {
    this.machine = machine;
  }
  
  public void onClick(DialogInterface dialog, int which) {}
}
