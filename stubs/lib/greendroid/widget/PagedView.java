/*
 * Stand-in for GreenDroid's paged view, which no registry serves: Android's Gallery, showing one
 * page of its adapter at a time and telling its page listener which page shows.
 */
package greendroid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;

/**
 * Built on Gallery, whereas GreenDroid's PagedView extends ViewGroup and lays out pages itself.
 */
public class PagedView extends Gallery implements AdapterView.OnItemSelectedListener
{
	private OnPageChangeListener listener;

	public PagedView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemSelectedListener(this);
	}

	public void setOnPageChangeListener(OnPageChangeListener listener) {
		this.listener = listener;
	}

	/** Moves to the given page. */
	public void setCurrentPage(int page) {
		setSelection(page);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (listener != null)
			listener.onPageChanged(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
