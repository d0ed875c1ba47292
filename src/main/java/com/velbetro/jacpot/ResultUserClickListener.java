/*
 * Stores Result's coins as text in GameState, so 1200 coins becomes "1200", then opens User while
 * Result stays on the back stack.
 */
package com.velbetro.jacpot;

import android.content.Intent;
import android.view.View;

class ResultUserClickListener
  implements View.OnClickListener
{
  final Result result;

  ResultUserClickListener(Result result)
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
