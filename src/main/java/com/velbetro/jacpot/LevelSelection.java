package com.velbetro.jacpot;

// Shared game state
public class LevelSelection {

	/**
	 * Global state, shared by every screen through static fields.
	 */
	public static int selectedLevel; 
	// Machine type(type of machine)
	public static String machineType;
	/**
	 * Compared with == elsewhere, so it must hold one of the string literals.
	 */
	public static String selectedMachine;
}
