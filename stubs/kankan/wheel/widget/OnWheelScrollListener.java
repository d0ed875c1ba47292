// Stand-in for the android-wheel widget's scroll listener (kankan.wheel.widget), which no
// registry serves: a() when a wheel starts scrolling, b() when it stops.
package kankan.wheel.widget;

public interface OnWheelScrollListener {

	void a(WheelView wheel);

	void b(WheelView wheel);
}
