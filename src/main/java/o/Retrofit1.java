/*
 * View helpers for transitions. A view's own alpha is saved in a tag so that transition alpha can
 * be applied on top of it and recovered later. Matrices are converted between a view's local
 * coordinates and the root of its hierarchy by walking up the parents.
 */
package o;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import com.jaldara.ph.R;

class Retrofit1
{		
    public void setTransitionAlpha( View view, float alpha) 
    {
        Float savedAlpha = (Float) view.getTag(R.id.save_non_transition_alpha);
        if (savedAlpha != null) 
        {
        	// Transition alpha scales the saved alpha: a saved 0.5 and a transition 0.4 give a
        	// view alpha of 0.2, which getTransitionAlpha divides back to 0.4.
        	view.setAlpha(savedAlpha * alpha);
        }
        else
        {
        	view.setAlpha(alpha);
        }
    }

    public float getTransitionAlpha( View view) 
    {
        Float savedAlpha = (Float) view.getTag(R.id.save_non_transition_alpha);
        return savedAlpha != null ? view.getAlpha() / savedAlpha : view.getAlpha();
    }

    public void saveNonTransitionAlpha( View view) 
    {
        // Only the first save is kept, so repeated calls during a transition do not overwrite the
        // original alpha with a faded one.
        if (view.getTag(R.id.save_non_transition_alpha) == null) 
        {
        	view.setTag(R.id.save_non_transition_alpha, view.getAlpha());
        }
    }

    public void clearNonTransitionAlpha( View view) 
    {
        if (view.getVisibility() == View.VISIBLE) 
        {
        	view.setTag(R.id.save_non_transition_alpha, null);
        }
    }

    public void transformMatrixToGlobal( View view,  Matrix matrix)
    {
         ViewParent parent = view.getParent();
        if (parent instanceof View) 
        {
             View parentView = (View) parent;
            // Recursing first puts the root's offsets outermost; each level then removes the
            // parent's scroll and adds the view's position and transform, so the matrix maps local
            // points to global ones.
            transformMatrixToGlobal(parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
         Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) 
        {
        	matrix.preConcat(viewMatrix);
        }
    }

    public void transformMatrixToLocal( View view,  Matrix matrix)
    {
         ViewParent parent = view.getParent();
        if (parent instanceof View)
        {
             View parentView = (View) parent;
            transformMatrixToLocal(parentView, matrix);
            matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
         Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) 
        {
             Matrix inverse = new Matrix();
            // A view matrix that cannot be inverted is left out of the local transform.
            if (viewMatrix.invert(inverse)) 
            {
            	matrix.postConcat(inverse);
            }
        }
    }

    public void setLeftTopRightBottom( View view, int left, int top, int right, int bottom)
    {

        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
