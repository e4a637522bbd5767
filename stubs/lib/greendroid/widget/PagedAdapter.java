/*
 * Stand-in for GreenDroid's paged adapter, which no registry serves: the adapter that PagedView
 * asks for its pages.
 */
package greendroid.widget;

import android.widget.BaseAdapter;

public abstract class PagedAdapter extends BaseAdapter
{
}
