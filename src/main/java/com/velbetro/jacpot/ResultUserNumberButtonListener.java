package com.velbetro.jacpot;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ResultUserNumberButtonListener
  implements View.OnClickListener
{
  final Result result;
  private final Dialog dialog;
  
  ResultUserNumberButtonListener(Result paramResult, Dialog paramDialog)
  {
    this.result = paramResult;
    this.dialog = paramDialog;
  }
  
  /**
   * Opens UserNumber and finishes Result; the dialog is cancelled last, after the activity
   * finishes.
   */
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.result, UserNumber.class);
    this.result.startActivityForResult(localIntent, 0);
    this.result.finish();
    this.dialog.cancel();
  }
}
