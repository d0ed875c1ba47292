package com.velbetro.jacpot;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImagePagerAdapter
  extends PagerAdapter
{
  Context context;
  /**
   * Page order follows this array; GameLinkClickListener picks a link by the drawable id, not by
   * position.
   */
  int[] images = { R.drawable.jackpot_jiggle, R.drawable.finger_mania, R.drawable.jnr_fun_dentist, R.drawable.jnr_hand_doctor, R.drawable.casino_thief, R.drawable.pirates_war, R.drawable.rescue_princess, R.drawable.fun_in_forest };
  
  ImagePagerAdapter(Context paramContext)
  {
    this.context = paramContext;
  }
  
  public int getCount()
  {
    return this.images.length;
  }
  
  public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
  {
    ImageView localImageView = new ImageView(this.context);
    localImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    localImageView.setImageResource(this.images[paramInt]);
    localImageView.setOnClickListener(new GameLinkClickListener(this, paramInt));
    ((ViewPager)paramViewGroup).addView(localImageView, 0);
    return localImageView;
  }
  
  /**
   * Removes the page view that instantiateItem created for this position.
   */
  public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
  {
    ((ViewPager)paramViewGroup).removeView((ImageView)paramObject);
  }
  
  public boolean isViewFromObject(View paramView, Object paramObject)
  {
    // Identity compare, as each page object is its own view.
    return paramView == (ImageView)paramObject;
  }
}
