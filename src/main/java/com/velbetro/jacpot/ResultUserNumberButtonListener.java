/*
 * Button handler that starts UserNumber, finishes the Result activity and cancels the given
 * dialog, so the user moves on without returning to Result.
 */
package com.velbetro.jacpot;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ResultUserNumberButtonListener
  implements View.OnClickListener
{
  final Result result;
  private final Dialog dialog;
  
  ResultUserNumberButtonListener(Result result, Dialog dialog)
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
