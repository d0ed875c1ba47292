/*
 * Click handler that copies Result's coin count into GameState.coinBalance as a string, then opens
 * the User screen without finishing Result.
 */
package com.velbetro.jacpot;

import android.content.Intent;
import android.view.View;

class ResultUserButtonListener
  implements View.OnClickListener
{
  final Result result;

  ResultUserButtonListener(Result result)
  {
    this.result = result;
  }
  
  public void onClick(View view)
  {
    GameState.coinBalance = String.valueOf(this.result.coins);
    Intent intent = new Intent(this.result, User.class);
    this.result.startActivityForResult(intent, 0);
  }
}
