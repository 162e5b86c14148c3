package h.n.q;

import android.view.View;

import com.galvito.upgrade.UpdateFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** The upgrade dialog's click, run by the click aspect's around advice. */
public class AspectInvoker extends AroundClosure {
    public AspectInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        UpdateFragment.handleClick((UpdateFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
