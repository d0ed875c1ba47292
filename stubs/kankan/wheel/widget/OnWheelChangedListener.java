// Stand-in for the android-wheel widget's change listener (kankan.wheel.widget), which no
// registry serves: told each time a wheel's current item changes.
package kankan.wheel.widget;

public interface OnWheelChangedListener {

	void onChanged(WheelView wheel, int oldValue, int newValue);
}
