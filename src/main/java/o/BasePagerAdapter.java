/*
 * Base for pager adapters. Subclasses must supply getCount and isViewFromObject, and should
 * override instantiateItem and destroyItem, which throw UnsupportedOperationException unless
 * overridden. The other hooks do nothing or return null. removeItem forwards to the deprecated
 * destroyItem, so overriding destroyItem alone also covers removal.
 */
package o;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class BasePagerAdapter
{
  public DataSetObserver observer;
  public final DataSetObservable observable = new DataSetObservable();

  public static float getPageWidth()
  {
    // Each page takes the full pager width, a factor of 1.0.
    return 1.0F;
  }

  public abstract int getCount();

  public abstract boolean isViewFromObject(View view, Object object);

  public void startUpdate(ViewGroup container)
  {
  }

  public Object instantiateItem(ViewGroup container, int position)
  {
    throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
  }

  @Deprecated
  public void destroyItem(View view, Object object)
  {
    throw new UnsupportedOperationException("Required method destroyItem was not overridden");
  }

  public void setPrimaryItem(Object object)
  {
  }

  public void notifyDataSetChanged()
  {
  }

  public void restoreState(Parcelable state, ClassLoader loader)
  {
  }

  public Parcelable saveState()
  {
    // Null means there is no saved state to restore later.
    return null;
  }

  public CharSequence getPageTitle(int position)
  {
    return null;
  }

  public void removeItem(ViewGroup container, int position, Object object)
  {
    destroyItem(container, object);
  }
}
