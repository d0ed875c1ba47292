/*
 * Dialog button handler for UserNumber whose click has no effect; any closing is left to the
 * dialog.
 */
package com.velbetro.jacpot;

import android.content.DialogInterface;

class UserNumberDialogListener
  implements DialogInterface.OnClickListener
{
  final UserNumber userNumber;

  UserNumberDialogListener(UserNumber userNumber)
  {
    this.userNumber = userNumber;
  }
  
  public void onClick(DialogInterface dialog, int which) {}
}
