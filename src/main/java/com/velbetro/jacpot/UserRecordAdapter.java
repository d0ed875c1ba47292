/*
 * List adapter over the UserRecord's records list, with one row per entry. Each row is filled from
 * list_row with the trimmed name and score. Each row also gets a click listener that carries its
 * position.
 */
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
  
  public UserRecordAdapter(UserRecord userRecord, Context context)
  {
    this.userRecord = userRecord;
    this.layoutInflater = LayoutInflater.from(context);
  }
  
  public int getCount()
  {
    return this.userRecord.records.size();
  }
  
  public Object getItem(int position)
  {
    // Returns the position itself rather than the ScoreEntry, so callers receive an autoboxed
    // Integer.
    return position;
  }
  
  public long getItemId(int position)
  {
    return position;
  }
  
  public View getView(int position, View convertView, ViewGroup parent)
  {
    View rowView = convertView;
    // A recycled row is reused as it is; only a null convertView inflates a new list_row layout.
    if (convertView == null) {
      rowView = this.layoutInflater.inflate(R.layout.list_row, null);
    }
    TextView nameView = (TextView)rowView.findViewById(R.id.textView2);
    TextView scoreView = (TextView)rowView.findViewById(R.id.TextView01);
    // A new listener replaces the old one on every bind, so a recycled row always reports its
    // current position.
    rowView.setOnClickListener(new UserRecordClickListener(this, position));
    System.out.println("position " + this.userRecord.records.get(position).getName().trim() + "score " + this.userRecord.records.get(position).getScore().trim());
    nameView.setText(this.userRecord.records.get(position).getName().trim());
    scoreView.setText(this.userRecord.records.get(position).getScore().trim());
    return rowView;
  }
}
