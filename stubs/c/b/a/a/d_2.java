package c.b.a.a;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the view animation library of the splash logo (not served): a chain of steps, each
 * animating one view, played one after another.
 */
public class d_2 {

    final List<a_2> steps = new ArrayList<>();
    private AnimatorSet set;

    /** Starts a chain whose first step animates the view. */
    public static a_2 b(View view) {
        return new a_2(new d_2(), view);
    }

    d_2 start() {
        List<Animator> animators = new ArrayList<>();
        for (a_2 step : steps) {
            animators.add(step.build());
        }
        set = new AnimatorSet();
        set.playSequentially(animators);
        set.start();
        return this;
    }

    /** Cancels the running chain. */
    public void a() {
        if (set != null) {
            set.cancel();
        }
    }
}
