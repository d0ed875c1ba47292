package com.velbetro.jacpot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class UserRecordAdapter
  extends BaseAdapter
{
  final UserRecord userRecord;
  LayoutInflater layoutInflater;
  
  public UserRecordAdapter(UserRecord paramUserRecord, Context paramContext)
  {
    this.userRecord = paramUserRecord;
    this.layoutInflater = LayoutInflater.from(paramContext);
  }
  
  public int getCount()
  {
    return this.userRecord.records.size();
  }
  
  /**
   * Returns the position itself instead of a record.
   */
  public Object getItem(int paramInt)
  {
    return paramInt;
  }
  
  public long getItemId(int paramInt)
  {
    return paramInt;
  }
  
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    View localView = paramView;
    // Rows are inflated only when the list gives no recycled view to reuse.
    if (paramView == null) {
      localView = this.layoutInflater.inflate(R.layout.list_row, null);
    }
    TextView localTextView1 = (TextView)localView.findViewById(R.id.textView2);
    TextView localTextView2 = (TextView)localView.findViewById(R.id.TextView01);
    // Each call makes a new listener bound to the current position, because recycled rows change
    // position.
    localView.setOnClickListener(new UserRecordClickListener(this, paramInt));
    // trim throws if a record's name or score is null.
    System.out.println("position " + this.userRecord.records.get(paramInt).getName().trim() + "score " + this.userRecord.records.get(paramInt).getScore().trim());
    localTextView1.setText(this.userRecord.records.get(paramInt).getName().trim());
    localTextView2.setText(this.userRecord.records.get(paramInt).getScore().trim());
    return localView;
  }
}
