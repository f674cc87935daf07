// Stands in for the tool runtime's string utilities.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    // height of the text laid out at the view's width with the view's paint
    public int MeasureMultilineTextHeight(TextView tv, CharSequence text) {
        int w = tv.getLayoutParams() != null && tv.getLayoutParams().width >= 0 ? tv.getLayoutParams().width : tv.getWidth();
        return StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), Math.max(0, w - tv.getPaddingLeft() - tv.getPaddingRight()))
                .setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
                .setIncludePad(tv.getIncludeFontPadding()).build().getHeight();
    }
}
