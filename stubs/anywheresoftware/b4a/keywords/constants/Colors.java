// Stand-in for the tool's runtime Colors constants.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
    public static final int Black = Color.BLACK, Blue = Color.BLUE, Cyan = Color.CYAN, Red = Color.RED,
            White = Color.WHITE, Yellow = Color.YELLOW;

    public static int ARGB(int a, int r, int g, int b) { return Color.argb(a, r, g, b); }

    public static int RGB(int r, int g, int b) { return Color.rgb(r, g, b); }
}
