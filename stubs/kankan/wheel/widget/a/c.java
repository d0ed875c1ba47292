// Stand-in for the android-wheel widget's array adapter (kankan.wheel.widget.a.c), which no
// registry serves: holds the items a WheelView shows.
package kankan.wheel.widget.a;

import android.content.Context;

public class c<T> {

	private final T[] items;

	public c(Context context, T[] items) {
		this.items = items;
	}

	public int getItemsCount() {
		return items.length;
	}

	public CharSequence getItemText(int index) {
		return items[index].toString();
	}
}
