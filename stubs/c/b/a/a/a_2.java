package c.b.a.a;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the view animation library's step builder (not served): the values one view moves
 * and fades through, with an interpolator and a duration.
 */
public class a_2 {

    private final d_2 chain;
    private final View view;
    private final List<PropertyValuesHolder> values = new ArrayList<>();
    private Interpolator interpolator;
    private long duration = 300;

    a_2(d_2 chain, View view) {
        this.chain = chain;
        this.view = view;
        chain.steps.add(this);
    }

    // b() and g() are called with nothing to go on: they stay steps that add nothing.
    public a_2 b() {
        return this;
    }

    public a_2 g() {
        return this;
    }

    /** Moves the view vertically through these values. */
    public a_2 e(float... translationY) {
        values.add(PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, translationY));
        return this;
    }

    /** Fades the view through these alphas. */
    public a_2 a(float... alpha) {
        values.add(PropertyValuesHolder.ofFloat(View.ALPHA, alpha));
        return this;
    }

    public a_2 a(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /** Chains a next step, on this view or another, that plays after this one. */
    public a_2 a(View next) {
        return new a_2(chain, next);
    }

    public a_2 a(long duration) {
        this.duration = duration;
        return this;
    }

    /** Starts every step of the chain. */
    public d_2 f() {
        return chain.start();
    }

    Animator build() {
        Animator animator = values.isEmpty()
                ? ValueAnimator.ofFloat(0f, 1f)
                : ObjectAnimator.ofPropertyValuesHolder(view, values.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        return animator;
    }
}
