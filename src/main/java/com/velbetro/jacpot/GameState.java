/*
 * Process-wide static state shared between screens; balances, bets and reel digits are kept as
 * strings, counters as ints.
 */
package com.velbetro.jacpot;

public class GameState
{
  public static int bonusRound = 0;
  public static String coinBalance = "0";
  public static String lastBet = "0";
  public static String levelName = "";
  /**
   * Compared with 1; any other value makes the lottery pause background music when a wheel starts
   * scrolling.
   */
  public static int musicSetting = 0;
  public static int playCount = 0;
  public static String reelOne = "0";
  public static String reelThree = "0";
  public static String reelTwo = "0";
  public static String resultText = "";
  public static String shareMessage = "";
  public static int jackpot = 0;
  public static String userName = "";
}
