/*
 * Declares the abstract contract of a pager adapter: page count, width and title, creating,
 * matching and destroying page objects, bracketing updates, saving and restoring state, and
 * observer registration. Every method is abstract, so all behaviour, including the order of calls,
 * comes from subclasses.
 */
package app.pager;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapterBase {

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract void finishUpdate(ViewGroup container);

    public abstract int getCount();

    public abstract float getPageWidth(int position);

    public abstract CharSequence getPageTitle(int position);

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract void restoreState(Parcelable state, ClassLoader loader);

    public abstract Parcelable saveState();

    public abstract void startUpdate(ViewGroup container);

    public abstract int getItemPosition(Object object);

    public abstract void setPrimaryItem(ViewGroup container, int position, Object object);

    /**
     * Package-private and abstract, so only a class in app.pager can override it, and any concrete
     * subclass must live in that package.
     */
    abstract void setViewPagerObserver(DataSetObserver observer);

    public abstract void registerDataSetObserver(DataSetObserver observer);

    public abstract void unregisterDataSetObserver(DataSetObserver observer);
}
