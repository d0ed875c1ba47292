/*
 * Row click handler bound to one list position; on click it reads that position's name and score
 * from the adapter's UserRecord records list.
 */
package com.velbetro.jacpot;

import android.view.View;

class UserRecordClickListener
  implements View.OnClickListener
{
  final UserRecordAdapter adapter;
  private final int position;
  
  UserRecordClickListener(UserRecordAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }
  
  public void onClick(View view)
  {
    String name = this.adapter.userRecord.records.get(this.position).getName();
    String score = this.adapter.userRecord.records.get(this.position).getScore();
  }
}
