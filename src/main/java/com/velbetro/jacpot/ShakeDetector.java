package com.velbetro.jacpot;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

public class ShakeDetector
{
	/**
	 * Set only from registerListener's result in start, and cleared in stop.
	 */
	private static boolean active;
	/**context object*/
	static Context context;
	/**ham cho event thay doi gia toc cua thiet bi*/
	private static SensorEventListener sensorListener;
	static ShakeListener listener;
	/**bien kieu SensorManager*/
	private static SensorManager mSensorMgr;
	/**kieu sensor*/
	private static Sensor mAccelerometer;
	/**bien kiem tra co phai kieu cam bien thieu toc ko*/
	private static Boolean supported;
	/**truyen vao cac bien bao do lech do nguong la 8*/
	static float threshold = 8;
	/** thoi gian cho giua 2 lan lac va ghi nhan lan lac */
	static int minInterval=200;
	/**
	 * True only while a listener registration succeeded and stop has not been called.
	 */
	public static boolean isActive(){
		return active;
	}
	/**
	 * Any exception while unregistering is ignored, so stop can be called when nothing is
	 * registered.
	 */
	public static void stop() {
		active=false;
		try{
			if(mSensorMgr!=null && sensorListener!=null){
				mSensorMgr.unregisterListener(sensorListener);	
			}
		}catch(Exception e){
		}
	}
	public static boolean isSupported(Context c1) {
		context=c1;
		if (supported == null) {
			if (context != null) {
				mSensorMgr=(SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
				supported= Boolean.valueOf(mSensorMgr.getSensorList(Sensor.TYPE_ACCELEROMETER).size() > 0);
			} else {
				supported = Boolean.FALSE;
			}
		}
		return supported;
	}
	/**
	 * Requires context to have been set by isSupported first; a null context throws here. If there
	 * is no accelerometer, nothing is registered and listener stays unchanged.
	 */
	public static void start(ShakeListener ev) {
		mSensorMgr=(SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
		List<Sensor> sensors = mSensorMgr.getSensorList(Sensor.TYPE_ACCELEROMETER);
		if (sensors.size() > 0) {
			mAccelerometer=sensors.get(0);	
			// Sensor events can arrive before listener is assigned on the next line.
			active=mSensorMgr.registerListener(sensorListener, mAccelerometer, SensorManager.SENSOR_DELAY_GAME);
		    listener=ev;
		}	
	}
	
	static{
		context=null;
		sensorListener = new ShakeSensorListener();
	}	
	
}
