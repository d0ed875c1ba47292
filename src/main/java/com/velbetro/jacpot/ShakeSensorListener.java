package com.velbetro.jacpot;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.widget.Toast;

class ShakeSensorListener
  implements SensorEventListener
{
  /**last shake*/
  private long lastShakeTime=0;
  /**last shake stamp*/
  private long lastStamp=0;
  /**current event stamp*/
  private long currentStamp=0;
  /** khoang cach thoi gian giua 2 lan lac */
  private long elapsedTimeStamp= 0;
  /** gia toc toan do x */
  private float accel_x = 0;
  /** gia toc toan do y */
  private float accel_y = 0;
  /** gia toc toan do z */
  private float accel_z = 0;
  /** gia tri x o lan gan nhat */
  private float last_accel_x = 0;
  /** gia tri y o lan gan nhat */
  private float last_accel_y = 0;
  /** gia tri z o lan gan nhat */
  private float last_accel_z = 0;
  /** phat hien lac qua nguong quy dinh */
  private float forceOfShake = 0;
  
  public void onAccuracyChanged(Sensor sensor, int accuracy) {}
  
  /**
   * Compares each event with the previous one; the very first event only sets the baseline.
   */
  public void onSensorChanged(SensorEvent event)
  {
    // Event timestamps are in nanoseconds; minInterval is in milliseconds.
    this.currentStamp = event.timestamp;
    this.accel_x = event.values[0];
    this.accel_y = event.values[1];
    this.accel_z = event.values[2];
    if (this.lastStamp == 0L)
    {
      this.lastStamp = this.currentStamp;
      this.lastShakeTime = this.currentStamp;
      this.last_accel_x = this.accel_x;
      this.last_accel_y = this.accel_y;
      this.last_accel_z = this.accel_z;
    }
    else
    {
      this.elapsedTimeStamp = this.currentStamp - this.lastStamp;
      if (this.elapsedTimeStamp > 0L)
      {
        // Uses the change in summed axes, not vector length: going from (0,0,9.8) to (5,5,9.8)
        // gives a force of 10, above the threshold of 8.
        this.forceOfShake = 
          Math.abs(this.accel_x + this.accel_y + this.accel_z - this.last_accel_x - this.last_accel_y - this.last_accel_z);
        if (Float.compare(this.forceOfShake, ShakeDetector.threshold) > 0)
        {
          // Too-close shakes still reset lastShakeTime, so continuous shaking keeps delaying the
          // next report.
          if ((this.currentStamp - this.lastShakeTime) / 1000000L >= ShakeDetector.minInterval) {
            ShakeDetector.listener.onShake(this.forceOfShake);
          } else {
            Toast.makeText(ShakeDetector.context, "No Motion detected", Toast.LENGTH_SHORT).show();
          }
          this.lastShakeTime = this.currentStamp;
        }
        this.last_accel_x = this.accel_x;
        this.last_accel_y = this.accel_y;
        this.last_accel_z = this.accel_z;
        this.lastStamp = this.currentStamp;
      }
      else
      {
        Toast.makeText(ShakeDetector.context, "No Motion detected", Toast.LENGTH_SHORT).show();
      }
    }
    // every event is also reported as raw motion
    ShakeDetector.listener.onMotion(this.accel_x, this.accel_y, this.accel_z);
  }
}
