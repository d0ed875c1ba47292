/*
 * Dialog button handler on the Result screen. It records a share flag for one level and machine
 * through Result's preferences editor and sets the shared share text. It then opens the
 * ShareFacebook screen and passes its stored message to Result.handleMessage.
 */
package com.velbetro.jacpot;

import android.content.DialogInterface;
import android.content.Intent;

class FacebookShareDialogListener
  implements DialogInterface.OnClickListener
{
  final Result result;
  private final int levelId;
  private final String machineName;
  private final int finalLevelReward;
  private final String message;

  FacebookShareDialogListener(Result result, int levelId, String machineName, int finalLevelReward, String message)
  {
    this.result = result;
    this.levelId = levelId;
    this.machineName = machineName;
    this.finalLevelReward = finalLevelReward;
    this.message = message;
  }
  
  public void onClick(DialogInterface dialog, int which)
  {
    // The key holds both level and machine name, e.g. level 3 of "free machine1" gives
    // "fbshare_lvl3_free machine1";
    // commit writes it synchronously.
    this.result.editor.putBoolean("fbshare_lvl" + this.levelId + "_" + this.machineName, true);
    this.result.editor.commit();
    Intent intent = new Intent(this.result, ShareFacebook.class);
    // Stored in the static GameState field rather than in the intent, and set before the share
    // screen starts; the text embeds finalLevelReward, so a reward of 500 reads "jackpot of 500
    // coins".
    GameState.shareMessage = "Yippee!!!! User has won the jackpot of " + this.finalLevelReward + " coins in Jackpot Jiggle. It is a fun game in which one can play with casino slot machine by simply shaking their smartphone or press spin buton. \n To download thisapp click on link given below -: \n https://play.google.com/store/apps/details?id=com.example.jacpot&hl=en";
    this.result.startActivityForResult(intent, 0);
    // startActivityForResult does not block, so handleMessage runs straight after the share screen
    // is requested, not when it returns.
    this.result.handleMessage(this.message);
  }
}
