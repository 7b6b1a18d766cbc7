/*
 * Image view that draws its content description as centred text over the normal image, in
 * color_333 at 11sp. Nothing extra is drawn when the description is null.
 */
package cc.orange.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cc.orange.R;

/** An image button that writes its word (its content description) over its image, so that it says what it does. */
public class WordImageView extends ImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.color_333));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getContentDescription() != null) {
            // The baseline y = (height - ascent - descent) / 2 centres the text vertically; ascent
            // is negative. With height 100, ascent -10 and descent 3, the baseline is 53.5.
            canvas.drawText(getContentDescription().toString(), getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
        }
    }
}
