/*
 * Contract for applying card appearance (radius, elevation, maximum elevation, background color,
 * padding and shadow) to a CardViewHost; every method except initializeStatic receives the host as
 * an argument instead of holding it.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;

interface CardViewDelegate {
   void updateShadow(CardViewHost cardView);

   void setRadius(CardViewHost cardView, float radius);

   void refreshPadding(CardViewHost cardView);

   void setElevation(CardViewHost cardView, float elevation);

   float getRadius(CardViewHost cardView);

   void initializeStatic();

   void initializeCardStyle(CardViewHost cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

   void setCardBackgroundColor(CardViewHost cardView, ColorStateList color);

   void resetPadding(CardViewHost cardView);

   float getElevation(CardViewHost cardView);

   void setMaxElevation(CardViewHost cardView, float maxElevation);
}
