package com.velbetro.jacpot;

import android.content.DialogInterface;

class UserNumberDialogListener
  implements DialogInterface.OnClickListener
{
  final UserNumber userNumber;

  UserNumberDialogListener(UserNumber paramUserNumber)
  {
    this.userNumber = paramUserNumber;
  }
  
  /**
   * Does nothing on click; the dialog closes by its own default behaviour.
   */
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {}
}
