package com.velbetro.jacpot;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class GameLinkClickListener
  implements View.OnClickListener
{
  final ImagePagerAdapter adapter;
  private final int index;
  
  GameLinkClickListener(ImagePagerAdapter paramImagePagerAdapter, int paramInt)
  {
    this.adapter = paramImagePagerAdapter;
    this.index = paramInt;
  }
  
  public void onClick(View paramView)
  {
    // Matching on the drawable id keeps links correct if the image array is reordered; an id with
    // no branch makes the click do nothing.
    if (this.adapter.images[this.index] == R.drawable.jackpot_jiggle)
    {
      Uri localUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.friendbasher");
      Intent localIntent = new Intent("android.intent.action.VIEW", localUri);
      try
      {
        this.adapter.context.startActivity(localIntent);
      }
      catch (ActivityNotFoundException localActivityNotFoundException) {}
    }
    else if (this.adapter.images[this.index] == R.drawable.finger_mania)
    {
      Uri localUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.fingermania");
      Intent localIntent = new Intent("android.intent.action.VIEW", localUri);
      try
      {
        this.adapter.context.startActivity(localIntent);
      }
      catch (ActivityNotFoundException localActivityNotFoundException) {}
    }
    else if (this.adapter.images[this.index] == R.drawable.jnr_fun_dentist)
    {
      Uri localUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.fundentist");
      Intent localIntent = new Intent("android.intent.action.VIEW", localUri);
      try
      {
        this.adapter.context.startActivity(localIntent);
      }
      catch (ActivityNotFoundException localActivityNotFoundException) {}
    }
    else if (this.adapter.images[this.index] == R.drawable.jnr_hand_doctor)
    {
      Uri localUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.fundoctor");
      Intent localIntent = new Intent("android.intent.action.VIEW", localUri);
      try
      {
        this.adapter.context.startActivity(localIntent);
      }
      catch (ActivityNotFoundException localActivityNotFoundException) {}
    }
    else if (this.adapter.images[this.index] == R.drawable.casino_thief)
    {
      Uri localUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.casinothief");
      Intent localIntent = new Intent("android.intent.action.VIEW", localUri);
      try
      {
        this.adapter.context.startActivity(localIntent);
      }
      catch (ActivityNotFoundException localActivityNotFoundException) {}
    }
    else if (this.adapter.images[this.index] == R.drawable.pirates_war)
    {
      Uri localUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.pirateswar");
      Intent localIntent = new Intent("android.intent.action.VIEW", localUri);
      try
      {
        this.adapter.context.startActivity(localIntent);
      }
      catch (ActivityNotFoundException localActivityNotFoundException) {}
    }
    else if (this.adapter.images[this.index] == R.drawable.rescue_princess)
    {
      Uri localUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.princess");
      Intent localIntent = new Intent("android.intent.action.VIEW", localUri);
      try
      {
        this.adapter.context.startActivity(localIntent);
      }
      catch (ActivityNotFoundException localActivityNotFoundException) {}
    }
    else if (this.adapter.images[this.index] == R.drawable.fun_in_forest)
    {
      Uri localUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.funinforest");
      Intent localIntent = new Intent("android.intent.action.VIEW", localUri);
      try
      {
        this.adapter.context.startActivity(localIntent);
      }
      catch (ActivityNotFoundException localActivityNotFoundException) {}
    }
  }
}
