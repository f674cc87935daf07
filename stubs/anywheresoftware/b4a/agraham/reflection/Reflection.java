// Stand-in for the reflection library the app calls (Target-based method and field access).
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;
import java.util.HashMap;

public class Reflection {
    public Object Target;
    private static final HashMap<String, Class<?>> PRIMITIVES = new HashMap<>();

    static {
        for (Class<?> c : new Class<?>[]{int.class, long.class, float.class, double.class, boolean.class, byte.class, short.class, char.class})
            PRIMITIVES.put(c.getName(), c);
    }

    /** "int" or "java.lang.int" name a primitive; other names a class. */
    private static Class<?> type(String name) throws ClassNotFoundException {
        Class<?> p = PRIMITIVES.get(name.startsWith("java.lang.") ? name.substring(10) : name);
        return p != null ? p : Class.forName(name);
    }

    private static Class<?>[] types(String[] names) throws ClassNotFoundException {
        Class<?>[] t = new Class<?>[names == null ? 0 : names.length];
        for (int i = 0; i < t.length; i++) t[i] = type(names[i]);
        return t;
    }

    public Object GetActivity(BA ba) { return ba.getActivity(); }

    public Object GetContext(BA ba) { return ba.getContext(); }

    public Object GetStaticField(String className, String field) throws Exception {
        return Class.forName(className).getField(field).get(null);
    }

    public Object RunMethod(String method) throws Exception {
        return Target.getClass().getMethod(method).invoke(Target);
    }

    /** arg is given as text and converted to the named type. */
    public Object RunMethod2(String method, String arg, String typeName) throws Exception {
        Class<?> t = type(typeName);
        Object v = arg;
        // Only int, long, float, double and boolean are converted here; for byte, short or char
        // the text is passed as a String and invoke throws IllegalArgumentException, whereas the
        // library converts those types too.
        if (t == int.class) v = (int) Double.parseDouble(arg);
        else if (t == long.class) v = (long) Double.parseDouble(arg);
        else if (t == float.class) v = Float.parseFloat(arg);
        else if (t == double.class) v = Double.parseDouble(arg);
        else if (t == boolean.class) v = Boolean.parseBoolean(arg);
        return Target.getClass().getMethod(method, t).invoke(Target, v);
    }

    public Object RunMethod4(String method, Object[] args, String[] typeNames) throws Exception {
        return Target.getClass().getMethod(method, types(typeNames)).invoke(Target, args);
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] typeNames) throws Exception {
        return Class.forName(className).getMethod(method, types(typeNames)).invoke(null, args);
    }
}
