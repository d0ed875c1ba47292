package com.velbetro.jacpot;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ResultMachineSelectionButtonListener
  implements View.OnClickListener
{
  final Result result;
  private final Dialog dialog;
  
  ResultMachineSelectionButtonListener(Result paramResult, Dialog paramDialog)
  {
    this.result = paramResult;
    this.dialog = paramDialog;
  }
  
  /**
   * Opens Machine_Selection and finishes Result, then cancels the dialog it was shown from.
   */
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.result, Machine_Selection.class);
    this.result.startActivityForResult(localIntent, 0);
    this.result.finish();
    this.dialog.cancel();
  }
}
