/*
 * Dialog button handler for PaidSlotMachine whose click has no effect; it keeps only a reference
 * to the machine.
 */
package com.velbetro.jacpot;

import android.content.DialogInterface;

class PaidSlotMachineDialogListener
  implements DialogInterface.OnClickListener
{
  final PaidSlotMachine machine;

  PaidSlotMachineDialogListener(PaidSlotMachine machine)
  {
    this.machine = machine;
  }
  
  public void onClick(DialogInterface dialog, int which) {}
}
