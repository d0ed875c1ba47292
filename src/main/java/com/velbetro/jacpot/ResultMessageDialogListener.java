/*
 * Dialog button handler that hands its stored message to Result.handleMessage and then dismisses
 * the dialog it was clicked on.
 */
package com.velbetro.jacpot;

import android.content.DialogInterface;

class ResultMessageDialogListener
  implements DialogInterface.OnClickListener
{
  final Result result;
  private final String message;

  ResultMessageDialogListener(Result result, String message)
  {
    this.result = result;
    this.message = message;
  }
  
  public void onClick(DialogInterface dialog, int which)
  {
    this.result.handleMessage(this.message);
    dialog.dismiss();
  }
}
