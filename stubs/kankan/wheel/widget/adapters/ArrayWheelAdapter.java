// Stand-in for the android-wheel widget's array adapter (kankan.wheel.widget.adapters.ArrayWheelAdapter), which no
// registry serves: holds the items a WheelView shows.
package kankan.wheel.widget.adapters;

import android.content.Context;

public class ArrayWheelAdapter<T> {

	private final T[] items;

	public ArrayWheelAdapter(Context context, T[] items) {
		this.items = items;
	}

	public int getItemsCount() {
		return items.length;
	}

	public CharSequence getItemText(int index) {
		// An out-of-range index throws here, unlike android-wheel, which returns null.
		return items[index].toString();
	}
}
