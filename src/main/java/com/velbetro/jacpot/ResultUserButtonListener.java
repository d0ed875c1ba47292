package com.velbetro.jacpot;

import android.content.Intent;
import android.view.View;

class ResultUserButtonListener
  implements View.OnClickListener
{
  final Result result;

  ResultUserButtonListener(Result paramResult)
  {
    this.result = paramResult;
  }
  
  public void onClick(View paramView)
  {
    // Copies coins to GameState before starting User, which reads the balance from there.
    GameState.coinBalance = String.valueOf(this.result.coins);
    Intent localIntent = new Intent(this.result, User.class);
    this.result.startActivityForResult(localIntent, 0);
  }
}
