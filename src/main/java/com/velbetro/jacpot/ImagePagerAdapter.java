/*
 * Pager adapter that shows a fixed list of drawables, one ImageView per page. Each image is wired
 * to a GameLinkClickListener that knows its position. The pager adds pages through instantiateItem
 * and removes them through destroyItem.
 */
package com.velbetro.jacpot;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImagePagerAdapter
  extends PagerAdapter
{
  Context context;
  /**
   * Order matters, because GameLinkClickListener chooses a link by the id found at a page's index.
   */
  int[] images = { R.drawable.jackpot_jiggle, R.drawable.finger_mania, R.drawable.jnr_fun_dentist, R.drawable.jnr_hand_doctor, R.drawable.casino_thief, R.drawable.pirates_war, R.drawable.rescue_princess, R.drawable.fun_in_forest };
  
  ImagePagerAdapter(Context context)
  {
    this.context = context;
  }
  
  public int getCount()
  {
    return this.images.length;
  }
  
  public Object instantiateItem(ViewGroup container, int position)
  {
    ImageView imageView = new ImageView(this.context);
    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    imageView.setImageResource(this.images[position]);
    imageView.setOnClickListener(new GameLinkClickListener(this, position));
    // The ImageView itself is returned as the page key, so isViewFromObject can compare by
    // identity and destroyItem can remove it with a cast.
    container.addView(imageView, 0);
    return imageView;
  }
  
  public void destroyItem(ViewGroup container, int position, Object object)
  {
    container.removeView((ImageView)object);
  }
  
  public boolean isViewFromObject(View view, Object object)
  {
    return view == object;
  }
}
