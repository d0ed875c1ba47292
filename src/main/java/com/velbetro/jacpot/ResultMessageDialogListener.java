package com.velbetro.jacpot;

import android.content.DialogInterface;

class ResultMessageDialogListener
  implements DialogInterface.OnClickListener
{
  final Result result;
  private final String message;

  ResultMessageDialogListener(Result paramResult, String paramString)
  {
    this.result = paramResult;
    this.message = paramString;
  }
  
  /**
   * The message is handled before dismiss, while the dialog is still showing.
   */
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.result.handleMessage(this.message);
    paramDialogInterface.dismiss();
  }
}
