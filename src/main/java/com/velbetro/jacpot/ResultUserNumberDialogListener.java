/*
 * Click handler that moves from Result to the UserNumber screen, finishing Result and then
 * cancelling the dialog that held the clicked view.
 */
package com.velbetro.jacpot;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ResultUserNumberDialogListener
  implements View.OnClickListener
{
  final Result result;
  private final Dialog dialog;
  
  ResultUserNumberDialogListener(Result result, Dialog dialog)
  {
    this.result = result;
    this.dialog = dialog;
  }
  
  public void onClick(View view)
  {
    Intent intent = new Intent(this.result, UserNumber.class);
    this.result.startActivityForResult(intent, 0);
    this.result.finish();
    this.dialog.cancel();
  }
}
