/*
 * Dialog button handler for the MachineLevel screen; its click does nothing, so any closing is
 * left to the dialog itself.
 */
package com.velbetro.jacpot;

import android.content.DialogInterface;

class MachineLevelDialogListener
  implements DialogInterface.OnClickListener
{
  final MachineLevel machineLevel;

  MachineLevelDialogListener(MachineLevel machineLevel)
  {
    this.machineLevel = machineLevel;
  }
  
  public void onClick(DialogInterface dialog, int which) {}
}
