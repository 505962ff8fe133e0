/*
 * Shows the typing indicator: three dots that pulse one after another in a loop, plus an optional
 * text label. The constructor gives all three dots one shared oval drawable in the theme's
 * tertiary text colour. Only when ColorUtil.getThemeType is 1 does it look up the label and
 * capitalise it. Each bind stops a running animation and builds a fresh set in which each dot
 * scales to 1.6 and back, and the set restarts whenever it ends. stopAnimation breaks that loop
 * and returns the dots to scale 1.
 */
package app.audio;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import app.resources3.ResourceIds;
import app.resources3.ViewIds;

import theme.ColorUtil;

public class TypingViewHolder extends BaseCardHolder {
    public View circle1;
    public View circle2;
    public View circle3;
    public TextView typingText;
    /**
     * animatorSet is null until the first bind and is replaced on every bind. stopAnimation and
     * the restart listener both act on whatever set this field holds.
     */
    public AnimatorSet animatorSet;


    public TypingViewHolder(final View view, final boolean isOperator) {
        super(view, isOperator);
        circle1 = view.findViewById(ViewIds.siq_typing_circle1);
        circle2 = view.findViewById(ViewIds.siq_typing_circle2);
        circle3 = view.findViewById(ViewIds.siq_typing_circle3);
        // One drawable instance is shared as the background of all three circles, so any change to
        // it shows on each one.
        GradientDrawable gradientDrawable = ColorUtil.createShapeDrawable(GradientDrawable.OVAL, ColorUtil.resolveColor(circle1.getContext(), android.R.attr.textColorTertiary));
        circle1.setBackground(gradientDrawable);
        circle2.setBackground(gradientDrawable);
        circle3.setBackground(gradientDrawable);
        // typingText is looked up only for theme type 1 and stays null otherwise.
        if (ColorUtil.getThemeType(circle1.getContext()) == 1) {
            typingText = view.findViewById(ViewIds.siq_typing_text);
            String label = typingText.getContext().getResources().getString(ResourceIds.livechat_message_typingindicator);
            // Example: "abc" becomes "Abc". An empty label makes substring(0, 1) throw
            // StringIndexOutOfBoundsException.
            label = label.substring(0, 1).toUpperCase() + label.substring(1);
            typingText.setText(label);
        }
    }
    public void stopAnimation(){
        // This throws if called before bind has created animatorSet. The restarting listener goes
        // first, since cancel fires onAnimationEnd.
        animatorSet.removeAllListeners();
        animatorSet.cancel();
        circle1.setScaleX(1f);
        circle1.setScaleY(1f);
        circle2.setScaleX(1f);
        circle2.setScaleY(1f);
        circle3.setScaleX(1f);
        circle3.setScaleY(1f);
    }
    @Override
    public void bind(SalesIQChat chat, Message message) {
        super.bind(chat, message);
        // A running set is stopped before it is replaced. Otherwise its listener would keep
        // restarting it alongside the new set.
        if (animatorSet != null && animatorSet.isRunning()) {
            stopAnimation();
        }
        ObjectAnimator c1sx = ObjectAnimator.ofFloat(circle1, "scaleX", 1f, 1.6f, 1f);
        ObjectAnimator c1sy = ObjectAnimator.ofFloat(circle1, "scaleY", 1f, 1.6f, 1f);
        AnimatorSet c1s = new AnimatorSet();
        c1s.playTogether(c1sx, c1sy);

        ObjectAnimator c2sx = ObjectAnimator.ofFloat(circle2, "scaleX", 1f, 1.6f, 1f);
        ObjectAnimator c2sy = ObjectAnimator.ofFloat(circle2, "scaleY", 1f, 1.6f, 1f);
        AnimatorSet c2s = new AnimatorSet();
        c2s.playTogether(c2sx, c2sy);
        c2s.setStartDelay(250);

        ObjectAnimator c3sx = ObjectAnimator.ofFloat(circle3, "scaleX", 1f, 1.6f, 1f);
        ObjectAnimator c3sy = ObjectAnimator.ofFloat(circle3, "scaleY", 1f, 1.6f, 1f);
        AnimatorSet c3s = new AnimatorSet();
        c3s.playTogether(c3sx, c3sy);
        c3s.setStartDelay(500);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(c1s, c2s, c3s);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // setDuration on the set applies 500 ms to every child, and the child start delays stay as
        // set. Dot 1 pulses from 0 to 500 ms, dot 2 from 250 to 750 ms and dot 3 from 500 to 1000
        // ms. The set ends at 1000 ms and then restarts.
        animatorSet.setDuration(500);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // Restarting when the animation ends makes the pulse loop until stopAnimation, which
            // removes this listener before it cancels the set.
            @Override
            public void onAnimationEnd(Animator animation) {
                animatorSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The first start happens here. Every later start comes from onAnimationEnd until
        // stopAnimation removes the listener.
        animatorSet.start();
    }
}
