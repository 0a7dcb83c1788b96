/*
 * Holds four lookup tables of views, keyed by long, by name and by int id, plus one from each view
 * to its values.
 */
package app;

import android.util.SparseArray;
import android.view.View;

final class ViewValueMaps {

   final LongKeyedArray<View> viewList = new LongKeyedArray<>();
   final CompactMap<java.lang.String,View> nameToView = new CompactMap<>();
   final CompactMap<View,ViewValues> viewMap = new CompactMap<>();
   final SparseArray<View> viewsById = new SparseArray<>();
}
