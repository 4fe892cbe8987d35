package com.mimetia.freewaymanagement.customView;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

/**
 * A TextView whose text size shrinks until the text fits: on one line within the width when
 * maxLines is 1, else within maxLines lines (and within a fixed layout height, if it has one).
 * It never grows beyond the maximum size (the size from the layout, or setMaxTextSize) nor
 * shrinks below 8sp.
 */
public class AutofitTextView extends AppCompatTextView {

    private static final float MIN_TEXT_SIZE_SP = 8;

    private float maxTextSize;
    private float minTextSize;
    private boolean ready;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        ready = true;
    }

    /** The largest text size, in sp. */
    public void setMaxTextSize(float size) {
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics());
        refit();
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        refit();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            refit();
        }
    }

    private void refit() {
        if (!ready) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        int height = params != null && params.height > 0
                ? params.height - getPaddingTop() - getPaddingBottom() : -1;
        CharSequence text = getText();
        float size = maxTextSize;
        if (!TextUtils.isEmpty(text) && !fits(text, size, width, height)) {
            float low = Math.min(minTextSize, maxTextSize);
            float high = maxTextSize;
            while (high - low > 0.5f) {
                float middle = (low + high) / 2f;
                if (fits(text, middle, width, height)) {
                    low = middle;
                } else {
                    high = middle;
                }
            }
            size = low;
        }
        if (Math.abs(getTextSize() - size) > 0.01f) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    private boolean fits(CharSequence text, float size, int width, int height) {
        TextPaint paint = new TextPaint(getPaint());
        paint.setTextSize(size);
        int maxLines = getMaxLines();
        if (maxLines == 1) {
            if (paint.measureText(text, 0, text.length()) > width) {
                return false;
            }
            return height <= 0 || paint.getFontMetricsInt(null) <= height;
        }
        // laid out as the TextView lays out its own text (from API 28 with the fallback fonts' line spacing)
        StaticLayout layout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                        .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                        .setIncludePad(getIncludeFontPadding())
                        .setUseLineSpacingFromFallbacks(isFallbackLineSpacing())
                        .setBreakStrategy(getBreakStrategy())
                        .setHyphenationFrequency(getHyphenationFrequency())
                        .build()
                : new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                        getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (maxLines > 0 && maxLines != Integer.MAX_VALUE && layout.getLineCount() > maxLines) {
            return false;
        }
        return height <= 0 || layout.getHeight() <= height;
    }
}
