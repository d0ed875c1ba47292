/*
 * Scroll listener for the lottery wheels. On start it marks scrolling and may pause the music. On
 * finish it reads the current digit of each of the three wheels. On the first finish only, it
 * saves the bet and digits to GameState, stops the spin sound and moves on to the Result screen.
 */
package com.velbetro.jacpot;

import android.annotation.SuppressLint;
import android.content.Intent;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

class LotteryWheelListener
  implements OnWheelScrollListener
{
  final Lottery lottery;

  LotteryWheelListener(Lottery lottery)
  {
    this.lottery = lottery;
  }
  
  @SuppressLint({"NewApi"})
  public void onScrollingStarted(WheelView wheel)
  {
    this.lottery.wheelScrolled = true;
    // Music is paused unless musicSetting is exactly 1.
    if (GameState.musicSetting != 1) {
      new PlayMusicBackground().pauseMusic();
    }
  }
  
  @SuppressLint({"InlinedApi"})
  public void onScrollingFinished(WheelView wheel)
  {
    this.lottery.wheelScrolled = true;
    System.out.println("wheel " + wheel);
    // Each wheel's current item indexes its own digit array; for example, item 4 on p1 gives
    // numbersOne[4].
    String digitOne = this.lottery.numbersOne[this.lottery.getWheel(R.id.p1).getCurrentItem()];
    String digitTwo = this.lottery.numbersTwo[this.lottery.getWheel(R.id.p2).getCurrentItem()];
    String digitThree = this.lottery.numbersThree[this.lottery.getWheel(R.id.p3).getCurrentItem()];
    System.out.println(" count1 " + this.lottery.stopCount);
    System.out.println("num1 " + digitOne + "num2 " + digitTwo + "num3 " + digitThree);
    // The counter is not reset here, so any later finish leaves GameState and the screens
    // unchanged.
    this.lottery.stopCount++;
    // only the first stop of the wheels produces a result
    if (this.lottery.stopCount == 1)
    {
      GameState.lastBet = this.lottery.message;
      GameState.reelOne = digitOne;
      GameState.reelTwo = digitTwo;
      GameState.reelThree = digitThree;
      GameState.playCount++;
      this.lottery.rotationSound.pause();
      this.lottery.rotationSound.stop();
      Intent intent = new Intent(this.lottery, Result.class);
      this.lottery.startActivityForResult(intent, 0);
      this.lottery.finish();
    }
  }
}
