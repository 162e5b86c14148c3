/*
 * Carries a tab click on CategoryFilterView through an AspectJ around advice; when the advice
 * proceeds, run replays it through dispatchTabClick.
 */
package category.filter;

import android.view.View;

import com.galvito.space.widget.CategoryFilterView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CategoryFilterViewAction extends AroundClosure {
    public CategoryFilterViewAction(Object[] params) {
        super(params);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        // state must hold the view, the clicked View and the JoinPoint in that order, or the casts
        // fail.
        CategoryFilterView.dispatchTabClick((CategoryFilterView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
