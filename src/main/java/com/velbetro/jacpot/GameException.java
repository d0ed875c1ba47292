/*
 * Checked exception type that can be built with or without a detail message.
 */
package com.velbetro.jacpot;

public class GameException
  extends Exception
{
  public GameException() {}
  
  public GameException(String message)
  {
    super(message);
  }
}
