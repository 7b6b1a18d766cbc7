package cc.orange.utils;

import android.content.Context;
import android.util.AttributeSet;

/** Round avatar image view used in the layouts, based on hdodenhof's CircleImageView. */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    /**
     * All three constructors only delegate, so XML attributes and default styles behave exactly as
     * in the library view.
     */
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
