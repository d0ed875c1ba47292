// Stand-in for the android-wheel widget's scroll listener (kankan.wheel.widget), which no
// registry serves: onScrollingStarted() when a wheel starts scrolling, onScrollingFinished() when it stops.
package kankan.wheel.widget;

public interface OnWheelScrollListener {

	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
