// Stand-in for the android-wheel widget's WheelView (kankan.wheel.widget), which no registry
// serves: draws its current item and neighbours as text, and scroll() steps through items on the
// main looper, telling the change and scroll listeners.
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class WheelView extends View {

	private ArrayWheelAdapter<?> adapter;
	private int visibleItems = 3;
	private int currentItem;
	private boolean cyclic;
	private final List<OnWheelChangedListener> changedListeners = new ArrayList<OnWheelChangedListener>();
	private final List<OnWheelScrollListener> scrollListeners = new ArrayList<OnWheelScrollListener>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Handler handler = new Handler(Looper.getMainLooper());

	/* the running scroll: when it began, its items and time, and the steps made so far */
	private long startTime;
	private int itemsToScroll;
	private int timeMs;
	private int stepsDone;
	private boolean scrolling;

	private final Runnable step = new Runnable() {
		@Override
		public void run() {
			int next = currentItem + 1;
			int count = adapter.getItemsCount();
			if (next >= count)
				next = cyclic ? 0 : count - 1;
			setCurrentItem(next);
			stepsDone++;
			if (stepsDone < itemsToScroll)
				handler.postAtTime(this, stepTime(stepsDone + 1));
			else
				handler.post(stop);
		}
	};

	/* posted after the last step, so wheels ending at the same moment have all stepped first */
	private final Runnable stop = new Runnable() {
		@Override
		public void run() {
			scrolling = false;
			for (OnWheelScrollListener listener : scrollListeners)
				listener.onScrollingFinished(WheelView.this);
		}
	};

	public WheelView(Context context) {
		super(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
		this.adapter = adapter;
		invalidate();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** Moves to index and tells the change listeners if the item changed. */
	public void setCurrentItem(int index) {
		// Any index is taken as it is, unlike android-wheel, which wraps an out-of-range index on
		// a cyclic wheel and ignores it on one that is not cyclic.
		if (index == currentItem)
			return;
		int old = currentItem;
		currentItem = index;
		for (OnWheelChangedListener listener : changedListeners)
			listener.onChanged(this, old, index);
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changedListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollListeners.add(listener);
	}

	/**
	 * Scrolls itemsToScroll items forward over timeMs, step k at k * timeMs / itemsToScroll after
	 * the call. A call during a scroll starts the new count from the current item over the new
	 * time; the start and the end are told once.
	 */
	public void scroll(int itemsToScroll, int timeMs) {
		handler.removeCallbacks(step);
		handler.removeCallbacks(stop);
		startTime = SystemClock.uptimeMillis();
		this.itemsToScroll = itemsToScroll;
		this.timeMs = timeMs;
		stepsDone = 0;
		if (!scrolling) {
			scrolling = true;
			for (OnWheelScrollListener listener : scrollListeners)
				listener.onScrollingStarted(this);
		}
		handler.postAtTime(step, stepTime(1));
	}

	private long stepTime(int k) {
		return startTime + (long) k * timeMs / itemsToScroll;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
				resolveSize((int) (40 * density * visibleItems), heightMeasureSpec));
	}

	/* The current item in the middle, neighbours above and below, each row height / visibleItems. */
	@Override
	protected void onDraw(Canvas canvas) {
		if (adapter == null)
			return;
		int count = adapter.getItemsCount();
		float rowHeight = (float) getHeight() / visibleItems;
		paint.setTextSize(rowHeight * 0.6f);
		paint.setTextAlign(Paint.Align.CENTER);
		float x = getWidth() / 2f;
		float centreY = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
		for (int offset = -visibleItems / 2; offset <= visibleItems / 2; offset++) {
			int index = currentItem + offset;
			if (cyclic)
				index = ((index % count) + count) % count;
			else if (index < 0 || index >= count)
				continue;
			paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
			canvas.drawText(adapter.getItemText(index).toString(), x, centreY + offset * rowHeight, paint);
		}
	}
}
