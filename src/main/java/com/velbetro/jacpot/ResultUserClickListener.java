package com.velbetro.jacpot;

import android.content.Intent;
import android.view.View;

class ResultUserClickListener
  implements View.OnClickListener
{
  final Result result;

  ResultUserClickListener(Result paramResult)
  {
    this.result = paramResult;
  }
  
  public void onClick(View paramView)
  {
    // Stores the balance as a string for the User screen; Result stays open underneath.
    GameState.coinBalance = String.valueOf(this.result.coins);
    Intent localIntent = new Intent(this.result, User.class);
    this.result.startActivityForResult(localIntent, 0);
  }
}
