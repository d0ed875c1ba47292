package com.velbetro.jacpot;

import android.content.DialogInterface;

class PaidSlotMachineDialogListener
  implements DialogInterface.OnClickListener
{
  final PaidSlotMachine machine;

  PaidSlotMachineDialogListener(PaidSlotMachine paramPaidSlotMachine)
  {
    this.machine = paramPaidSlotMachine;
  }
  
  /**
   * Does nothing on click; the dialog closes by its own default behaviour.
   */
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {}
}
