/*
 * Callback for a detected shake's strength and for each raw three-axis acceleration reading.
 */
package com.velbetro.jacpot;

public interface ShakeListener 
{ 
    void onShake(float force);
    void onMotion(float x, float y, float z);
}
