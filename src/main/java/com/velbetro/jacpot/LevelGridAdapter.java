package com.velbetro.jacpot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

// This is our LevelGridAdapter class that adapts levels in grid view
public class LevelGridAdapter extends BaseAdapter {
	
	// Declaring instance variables
	private Context context;
	/**
	 * Labels are matched verbatim against "Level 1" to "Level 10"; any other text gets no lock or
	 * unlock image and keeps whatever the grid_item layout shows.
	 */
	private final String[] levelNames;
	SharedPreferences prefs;
	int coins;


	// Constructor of LevelGridAdapter
	public LevelGridAdapter(Context context, String[] levelNames) {
		// Stored as given and used on every getView call for preferences, the inflater and the
		// view.
		this.context = context;
		// The array is kept by reference, so its length fixes the cell count and its entries are
		// read again on each redraw.
		this.levelNames = levelNames;
	}

	// Overriding methods
	
	@Override
	public int getCount() {
		// One grid cell per level name; an empty array gives an empty grid.
		return levelNames.length;
	
	}

	/**
	 * No item object is exposed; callers must look up the level by position in their own copy of
	 * the names.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	/**
	 * Every cell reports id 0, so the grid cannot tell items apart by id.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	// Setting all the levels in grid view
	@SuppressLint("ViewHolder") @Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Preferences are read again for every cell, so an unlock saved after the adapter was
		// built shows up the next time the grid redraws.
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// The coin count defaults to 0 when nothing has been stored, and here it only feeds the
		// console output for level 1.
		coins=prefs.getInt("coins",0);
	
		// The inflater is fetched from the stored context, which must still be valid when the grid
		// draws.
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 
		// A fresh cell is inflated on every call and convertView is never reused, so no lock or
		// unlock state can carry over from a recycled cell.
		View gridView = inflater.inflate(R.layout.grid_item,null);
		
		// Setting the text on each level
		TextView textView = (TextView) gridView.findViewById(R.id.text_view);
		// position must lie between 0 and levelNames.length - 1, or the array lookup throws.
		textView.setText(levelNames[position]);
	
		// Setting the lock or unlock images on each level
		ImageView imageView = (ImageView) gridView.findViewById(R.id.text_img);
		// The name chooses the preference suffix: "Level N" reads a key ending in "unlock_levelN".
		String selectedLevel = levelNames[position]; // Level name of this grid item
	
		// When we have selected 1st level (always shown unlocked)
		if (selectedLevel.equals("Level 1")) {
			
				// If selected machine is Free
				if(LevelSelection.machineType == "free machine")
				{
					// On each machine, both outcomes for level 1 set the unlock image, so level 1
					// always shows as open; the stored flag only decides whether coins are
					// printed.
					if(prefs.getBoolean("unlock_level1", false))
					{
						// Console output only; it changes nothing on screen.
						System.out.println("totals coins are"+coins);
						imageView.setImageResource(R.drawable.unlock);
					}
					else
					{
						imageView.setImageResource(R.drawable.unlock);
					}
				}
				
				// If paid machine 1 is selected
				 else if(LevelSelection.machineType == "paid machine1")
				{
					// Paid machines use their own key prefix, "paid_machineK_", so unlocking a
					// level on one machine does not open it on another.
					if(prefs.getBoolean("paid_machine1_unlock_level1", false))
					{
						System.out.println("totals coins are"+coins);
						imageView.setImageResource(R.drawable.unlock);
					}
					else
					{
						imageView.setImageResource(R.drawable.unlock);
					}
					
				}
				
				// If paid machine 2 is selected
				else if(LevelSelection.machineType == "paid machine2")
				{
					if(prefs.getBoolean("paid_machine2_unlock_level1", false))
					{
						System.out.println("totals coins are"+coins);
						imageView.setImageResource(R.drawable.unlock);
					}
					else
					{
						
						imageView.setImageResource(R.drawable.unlock);
					}
					
				}
				
				// If paid machine 3 is selected
				else if(LevelSelection.machineType == "paid machine3")
				{
					if(prefs.getBoolean("paid_machine3_unlock_level1", false))
					{
						System.out.println("totals coins are"+coins);
						imageView.setImageResource(R.drawable.unlock);
					}
					else
					{
						
						imageView.setImageResource(R.drawable.unlock);
					}
					
				}
				
				// If paid machine 4 is selected
				else if(LevelSelection.machineType == "paid machine4")
				{
					if(prefs.getBoolean("paid_machine4_unlock_level1", false))
					{
						System.out.println("totals coins are"+coins);
						imageView.setImageResource(R.drawable.unlock);
					}
					else
					{
						imageView.setImageResource(R.drawable.unlock);
					}
					
				}          
			       
			         
			}
		
		// When we selected 2nd level
		else if (selectedLevel.equals("Level 2")) {
			
			// If selected machine is free
			if(LevelSelection.machineType == "free machine")
			{
	
					// The free machine reads the bare key "unlock_levelN"; a missing key defaults
					// to false, so the cell shows the lock.
					if(prefs.getBoolean("unlock_level2", false))
					{
					
						imageView.setImageResource(R.drawable.unlock);
					}
					else
					{
						imageView.setImageResource(R.drawable.lock);
					}
				
			}
			
			// If paid machine 1 is selected
			else if(LevelSelection.machineType == "paid machine1")
			{
	
				// Paid machine keys follow "paid_machineK_unlock_levelN", for example
				// "paid_machine1_unlock_level2" for machine 1, level 2; a missing key means
				// locked.
				if(prefs.getBoolean("paid_machine1_unlock_level2", false))
				{
					
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
				
			
			// If paid machine 2 is selected
			if(LevelSelection.machineType == "paid machine2")
			{
	
				// This test is a separate if and not part of the else-if chain, but the machine
				// type strings are all different, so at most one block per level sets the image.
				if(prefs.getBoolean("paid_machine2_unlock_level2", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
				 
			//If paid machine 3 is selected
			if(LevelSelection.machineType == "paid machine3")
			{
	
				if(prefs.getBoolean("paid_machine3_unlock_level2", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 4 is selected
			if(LevelSelection.machineType == "paid machine4")
			{
	
				if(prefs.getBoolean("paid_machine4_unlock_level2", false))
				{
			
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
		}
		
		
		// When we have selected 3rd level
		else if (selectedLevel.equals("Level 3")) {
		
			// If free machine is selected
			if(LevelSelection.machineType == "free machine")
			{
	
				// Same rule as level 2: the lock shows until the matching flag for this machine is
				// stored as true.
				if(prefs.getBoolean("unlock_level3", false))
				{
					
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// if paid machine 1 is selected
			else if(LevelSelection.machineType == "paid machine1")
			{
	
				if(prefs.getBoolean("paid_machine1_unlock_level3", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
				

			// If paid machine 2 is selected
			if(LevelSelection.machineType == "paid machine2")
			{
	
				if(prefs.getBoolean("paid_machine2_unlock_level3", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
				 
			
			// If paid machine 3 is selected
			if(LevelSelection.machineType == "paid machine3")
			{
	
				if(prefs.getBoolean("paid_machine3_unlock_level3", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 4 is selected
			if(LevelSelection.machineType == "paid machine4")
			{
	
				if(prefs.getBoolean("paid_machine4_unlock_level3", false))
				{
			
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
		}
		
		
		// If 4th level is selected
		else if (selectedLevel.equals("Level 4")) {
	
			// If free machine is selected
			if(LevelSelection.machineType == "free machine")
			{
	
				// Levels 2 to 10 repeat one pattern. A new level needs its own branch here and its
				// own saved key for each machine, or it keeps the layout's default image.
				if(prefs.getBoolean("unlock_level4", false))
				{
					
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 1 is selected
			else if(LevelSelection.machineType == "paid machine1")
			{
	
				if(prefs.getBoolean("paid_machine1_unlock_level4", false))
				{
			
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
				
			
			// If paid machine 2 is selected
			if(LevelSelection.machineType == "paid machine2")
			{
	
				if(prefs.getBoolean("paid_machine2_unlock_level4", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 3 is selected
			if(LevelSelection.machineType == "paid machine3")
			{
	
				if(prefs.getBoolean("paid_machine3_unlock_level4", false))
				{
			
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}

			// If paid machine 4 is selected
			if(LevelSelection.machineType == "paid machine4")
			{
		
				if(prefs.getBoolean("paid_machine4_unlock_level4", false))
				{
			
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
		}
		
		// If 5th level is selected
		else if (selectedLevel.equals("Level 5")) {
		
			// If free machine is selected
			if(LevelSelection.machineType == "free machine")
			{
	
				if(prefs.getBoolean("unlock_level5", false))
				{
					
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 1 is selected
			else if(LevelSelection.machineType == "paid machine1")
			{
	
				if(prefs.getBoolean("paid_machine1_unlock_level5", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
				
			
			// If paid machine 2 is selected
			if(LevelSelection.machineType == "paid machine2")
			{
	
				if(prefs.getBoolean("paid_machine2_unlock_level5", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 3 is selected
			if(LevelSelection.machineType == "paid machine3")
			{
	
				if(prefs.getBoolean("paid_machine3_unlock_level5", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}

			// If paid machine 4 is selected
			if(LevelSelection.machineType == "paid machine4")
			{
	
				if(prefs.getBoolean("paid_machine4_unlock_level5", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
		}
		
		// If 6th level is selected
		else if (selectedLevel.equals("Level 6")) {
	
			// If free machine is selected
			if(LevelSelection.machineType == "free machine")
			{
	
				if(prefs.getBoolean("unlock_level6", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
				
			// If paid machine 1 is selected
			else if(LevelSelection.machineType == "paid machine1")
			{
	
				if(prefs.getBoolean("paid_machine1_unlock_level6", false))
				{
		
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 2 is selected
			if(LevelSelection.machineType == "paid machine2")
			{
	
				if(prefs.getBoolean("paid_machine2_unlock_level6", false))
				{
			
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 3 is selected
			if(LevelSelection.machineType == "paid machine3")
			{
	
				if(prefs.getBoolean("paid_machine3_unlock_level6", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}

			// If paid machine 4 is selected
			if(LevelSelection.machineType == "paid machine4")
			{
	
				if(prefs.getBoolean("paid_machine4_unlock_level6", false))
				{
			
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
		}
		
		// If 7th level is selected
		else if (selectedLevel.equals("Level 7")) {
	
			// If free machine is selected
			if(LevelSelection.machineType == "free machine")
			{
	
				if(prefs.getBoolean("unlock_level7", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
				
			// If paid machine 1 is selected
			else if(LevelSelection.machineType == "paid machine1")
			{
	
				if(prefs.getBoolean("paid_machine1_unlock_level7", false))
				{
			
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 2 is selected
			if(LevelSelection.machineType == "paid machine2")
			{
	
				if(prefs.getBoolean("paid_machine2_unlock_level7", false))
				{
			
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
		
			// If paid machine 3 is selected
			if(LevelSelection.machineType == "paid machine3")
			{
	
				if(prefs.getBoolean("paid_machine3_unlock_level7", false))
				{
			
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 4 is selected
			if(LevelSelection.machineType == "paid machine4")
			{
	
				if(prefs.getBoolean("paid_machine4_unlock_level7", false))
				{
					
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
		}
		
		// If 8th level is selected
		else if (selectedLevel.equals("Level 8")) {
	
			// If free machine is selected
			if(LevelSelection.machineType == "free machine")
			{
	
				if(prefs.getBoolean("unlock_level8", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 1 is selected
			else if(LevelSelection.machineType == "paid machine1")
			{
	
				if(prefs.getBoolean("paid_machine1_unlock_level8", false))
				{
			
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 2 is selected
			if(LevelSelection.machineType == "paid machine2")
			{
	
				if(prefs.getBoolean("paid_machine2_unlock_level8", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 3 is selected
			if(LevelSelection.machineType == "paid machine3")
			{
	
				if(prefs.getBoolean("paid_machine3_unlock_level8", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 4 is selected
			if(LevelSelection.machineType == "paid machine4")
			{
	
				if(prefs.getBoolean("paid_machine4_unlock_level8", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
		}
		
		// If 9th level is selected
		else if (selectedLevel.equals("Level 9")) {
		
			// If free machine is selected
			if(LevelSelection.machineType == "free machine")
			{
				if(prefs.getBoolean("unlock_level9", false))
				{
					
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 1 is selected
			else if(LevelSelection.machineType == "paid machine1")
			{
				if(prefs.getBoolean("paid_machine1_unlock_level9", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 2 is selected
			if(LevelSelection.machineType == "paid machine2")
			{
	
				if(prefs.getBoolean("paid_machine2_unlock_level9", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 3 is selected
			if(LevelSelection.machineType == "paid machine3")
			{
	
				if(prefs.getBoolean("paid_machine3_unlock_level9", false))
				{
			
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			//If paid machine 4 is selected
			if(LevelSelection.machineType == "paid machine4")
			{
	
				if(prefs.getBoolean("paid_machine4_unlock_level9", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
		}
		
		
		// If 10th level is selected
		else if (selectedLevel.equals("Level 10")) {
		
			// If free machine is selected
			if(LevelSelection.machineType == "free machine")
			{
	
				// "Level 10" is compared in full with equals, so it never matches the "Level 1"
				// branch even though it starts with the same text.
				if(prefs.getBoolean("unlock_level10", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 1 is selected 
			else if(LevelSelection.machineType == "paid machine1")
			{
	
				if(prefs.getBoolean("paid_machine1_unlock_level10", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 2 is selected
			if(LevelSelection.machineType == "paid machine2")
			{
	
				if(prefs.getBoolean("paid_machine2_unlock_level10", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 3 is selected
			if(LevelSelection.machineType == "paid machine3")
			{
	
				if(prefs.getBoolean("paid_machine3_unlock_level10", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
			// If paid machine 4 is selected
			if(LevelSelection.machineType == "paid machine4")
			{
	
				if(prefs.getBoolean("paid_machine4_unlock_level10", false))
				{
				
					imageView.setImageResource(R.drawable.unlock);
					
				}
				else
				{
					imageView.setImageResource(R.drawable.lock);
				}
			
			}
			
		}
		
		// The returned cell has only the name and the image set here; if the machine type matches
		// no branch, the image stays as the layout defines it.
		return gridView;
	}
}
