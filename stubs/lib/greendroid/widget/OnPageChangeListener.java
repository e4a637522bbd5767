/*
 * Stand-in for GreenDroid's page listener, which no registry serves: told which page a PagedView
 * shows.
 */
package greendroid.widget;

public interface OnPageChangeListener
{
	/**
	 * GreenDroid's listener gets the view and previous page; this gets only the new page.
	 */
	void onPageChanged(int page);
}
