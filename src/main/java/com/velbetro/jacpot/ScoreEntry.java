/*
 * Plain holder for a name and score pair, both strings that start empty rather than null.
 */
package com.velbetro.jacpot;

public class ScoreEntry
{
  public String name = "";
  public String score = "";
  
  public String getName()
  {
    return this.name;
  }
  
  public String getScore()
  {
    return this.score;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public void setScore(String score)
  {
    this.score = score;
  }
}
