package com.velbetro.jacpot;

import android.view.View;

class UserRecordClickListener
  implements View.OnClickListener
{
  final UserRecordAdapter adapter;
  private final int position;
  
  UserRecordClickListener(UserRecordAdapter paramUserRecordAdapter, int paramInt)
  {
    this.adapter = paramUserRecordAdapter;
    this.position = paramInt;
  }
  
  /**
   * Reads the clicked record's name and score but does nothing else with them.
   */
  public void onClick(View paramView)
  {
    String str1 = String.valueOf(this.adapter.userRecord.records.get(this.position).getName());
    String str2 = this.adapter.userRecord.records.get(this.position).getScore();
  }
}
