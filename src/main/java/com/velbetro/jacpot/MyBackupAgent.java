package com.velbetro.jacpot;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

// MyBackupAgent class is used to control how the data is backed up.
public class MyBackupAgent extends BackupAgentHelper {
	// no need to override the onBackup() or onRestore() methods since the superclass (BackupAgentHelper) helper automatically 
	// backs up and restores the shared preferences.
    public void onCreate() {
        // Backs up the default preference file, where the screens keep coins and unlock flags,
        // under the key "myprefs".
        SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(this, 
                getPackageName() + "_preferences");
        addHelper("myprefs", helper);
    }
}
