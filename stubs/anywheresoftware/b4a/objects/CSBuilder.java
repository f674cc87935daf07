// Stands in for the tool runtime's styled-text builder: a SpannableStringBuilder with a stack of open spans.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class CSBuilder extends AbsObjectWrapper {
    private final ArrayList<Object> spans = new ArrayList<>();
    private final ArrayList<Integer> starts = new ArrayList<>();

    SpannableStringBuilder sb() {
        return (SpannableStringBuilder) getObject();
    }

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        spans.clear();
        starts.clear();
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        sb().append(text);
        return this;
    }

    private CSBuilder open(Object span) {
        spans.add(span);
        starts.add(sb().length());
        return this;
    }

    public CSBuilder Color(int color) {
        return open(new ForegroundColorSpan(color));
    }

    // text size in dip
    public CSBuilder Size(int size) {
        return open(new AbsoluteSizeSpan(size, true));
    }

    public CSBuilder Bold() {
        return open(new StyleSpan(android.graphics.Typeface.BOLD));
    }

    public CSBuilder Typeface(android.graphics.Typeface tf) {
        return open(new TypefaceSpan(tf));
    }

    public CSBuilder Alignment(Layout.Alignment alignment) {
        return open(new AlignmentSpan.Standard(alignment));
    }

    // an inline image of width x height pixels, aligned on the baseline or the bottom of the line
    public CSBuilder Image(Bitmap bitmap, int width, int height, boolean baseline) {
        BitmapDrawable d = new BitmapDrawable(BA.applicationContext.getResources(), bitmap);
        d.setBounds(0, 0, width, height);
        int start = sb().length();
        sb().append("\uFFFC");
        sb().setSpan(new ImageSpan(d, baseline ? ImageSpan.ALIGN_BASELINE : ImageSpan.ALIGN_BOTTOM), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    // closes the last opened span over the text appended since it was opened
    public CSBuilder Pop() {
        int i = spans.size() - 1;
        sb().setSpan(spans.remove(i), starts.remove(i), sb().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        while (!spans.isEmpty())
            Pop();
        return this;
    }
}
