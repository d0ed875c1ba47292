/*
 * Click handler for one pager image. It looks up the drawable id at its index in the adapter's
 * images array and compares it with eight known drawables. For a match, it opens the matching
 * store-page URI through a view intent started from the adapter's context.
 */
package com.velbetro.jacpot;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class GameLinkClickListener
  implements View.OnClickListener
{
  final ImagePagerAdapter adapter;
  /**
   * Fixed when the adapter built the page; it indexes adapter.images, so it must lie between 0 and
   * images.length minus 1.
   */
  private final int index;
  
  GameLinkClickListener(ImagePagerAdapter adapter, int index)
  {
    this.adapter = adapter;
    this.index = index;
  }
  
  public void onClick(View view)
  {
    // Ids are compared in the same order as the adapter's array; an id that matches no branch
    // makes the click do nothing.
    if (this.adapter.images[this.index] == R.drawable.jackpot_jiggle)
    {
      Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.friendbasher");
      // ACTION_VIEW with an https URI lets the system choose an app that can show the page.
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      try
      {
        // If no installed app can handle the URI, the ActivityNotFoundException is swallowed and
        // nothing is shown.
        this.adapter.context.startActivity(intent);
      }
      catch (ActivityNotFoundException e) {}
    }
    else if (this.adapter.images[this.index] == R.drawable.finger_mania)
    {
      // Each later branch repeats this view-intent pattern with its own package URI.
      Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.fingermania");
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      try
      {
        this.adapter.context.startActivity(intent);
      }
      catch (ActivityNotFoundException e) {}
    }
    else if (this.adapter.images[this.index] == R.drawable.jnr_fun_dentist)
    {
      Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.fundentist");
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      try
      {
        this.adapter.context.startActivity(intent);
      }
      catch (ActivityNotFoundException e) {}
    }
    else if (this.adapter.images[this.index] == R.drawable.jnr_hand_doctor)
    {
      Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.fundoctor");
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      try
      {
        this.adapter.context.startActivity(intent);
      }
      catch (ActivityNotFoundException e) {}
    }
    else if (this.adapter.images[this.index] == R.drawable.casino_thief)
    {
      Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.casinothief");
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      try
      {
        this.adapter.context.startActivity(intent);
      }
      catch (ActivityNotFoundException e) {}
    }
    else if (this.adapter.images[this.index] == R.drawable.pirates_war)
    {
      Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.pirateswar");
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      try
      {
        this.adapter.context.startActivity(intent);
      }
      catch (ActivityNotFoundException e) {}
    }
    else if (this.adapter.images[this.index] == R.drawable.rescue_princess)
    {
      Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.princess");
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      try
      {
        this.adapter.context.startActivity(intent);
      }
      catch (ActivityNotFoundException e) {}
    }
    else if (this.adapter.images[this.index] == R.drawable.fun_in_forest)
    {
      Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.funinforest");
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      try
      {
        // This is the last entry of the images array; a drawable added there needs a branch here
        // too, or its click does nothing.
        this.adapter.context.startActivity(intent);
      }
      catch (ActivityNotFoundException e) {}
    }
  }
}
