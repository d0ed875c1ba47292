package com.velbetro.jacpot;

import android.content.DialogInterface;
import android.content.Intent;

class FacebookShareDialogListener
  implements DialogInterface.OnClickListener
{
  final Result result;
  private final int levelId;
  private final String musicName;
  private final int finalLevelReward;
  private final String message;

  FacebookShareDialogListener(Result paramResult, int paramInt1, String paramString1, int paramInt2, String paramString2)
  {
    this.result = paramResult;
    this.levelId = paramInt1;
    this.musicName = paramString1;
    this.finalLevelReward = paramInt2;
    this.message = paramString2;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The key holds both level and music name, e.g. level 3 with "rock" gives "fbshare_lvl3_rock";
    // commit writes it synchronously.
    this.result.editor.putBoolean("fbshare_lvl" + this.levelId + "_" + this.musicName, true);
    this.result.editor.commit();
    Intent localIntent = new Intent(this.result, ShareFacebook.class);
    // The share text must be set before ShareFacebook starts, since that screen reads it from
    // GameState.
    GameState.shareMessage = "Yippee!!!! User has won the jackpot of " + this.finalLevelReward + " coins in Jackpot Jiggle. It is a fun game in which one can play with casino slot machine by simply shaking their smartphone or press spin buton. \n To download thisapp click on link given below -: \n https://play.google.com/store/apps/details?id=com.example.jacpot&hl=en";
    this.result.startActivityForResult(localIntent, 0);
    this.result.handleMessage(this.message);
  }
}
