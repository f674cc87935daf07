// Stand-in for the tool's runtime JavaObject (reflection on named classes, interface events).
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper {

    /** A nested class may be written with a dot (Outer.Inner): the last dots are tried as '$'. */
    static Class<?> classFor(String name) throws ClassNotFoundException {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            int i = name.lastIndexOf('.');
            if (i < 0) throw e;
            return classFor(name.substring(0, i) + "$" + name.substring(i + 1));
        }
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0).getClass() : types[i];
            if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i])) return false;
        }
        return true;
    }

    public JavaObject InitializeContext(BA ba) {
        setObject(ba.getContext());
        return this;
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classFor(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> c : classFor(className).getConstructors()) {
            if (fits(c.getParameterTypes(), a)) {
                setObject(c.newInstance(a));
                return this;
            }
        }
        throw new NoSuchMethodException(className + " constructor");
    }

    /** Calls the public method of that name whose parameters take args; static when the object is a Class. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        Object o = getObject();
        Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
        for (Method m : c.getMethods())
            if (m.getName().equals(name) && fits(m.getParameterTypes(), a)) return m.invoke(o instanceof Class ? null : o, a);
        throw new NoSuchMethodException(c.getName() + "." + name);
    }

    public Object GetField(String name) throws Exception {
        Object o = getObject();
        Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
        return c.getField(name).get(o instanceof Class ? null : o);
    }

    public Object CreateEvent(BA ba, String interfaceName, String prefix, Object defaultReturn) throws ClassNotFoundException {
        return proxy(ba, interfaceName, prefix, defaultReturn, false);
    }

    public Object CreateEventFromUI(BA ba, String interfaceName, String prefix, Object defaultReturn) throws ClassNotFoundException {
        return proxy(ba, interfaceName, prefix, defaultReturn, true);
    }

    /** Each call raises "<prefix>_event"(methodName, args) on ba with this object as sender. */
    private Object proxy(BA ba, String interfaceName, String prefix, Object defaultReturn, boolean fromUI) throws ClassNotFoundException {
        Class<?> c = classFor(interfaceName);
        Object sender = getObject();
        String event = prefix.toLowerCase(BA.cul) + "_event";
        return Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{c}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                if (m.getName().equals("equals")) return p == a[0];
                if (m.getName().equals("hashCode")) return System.identityHashCode(p);
                return interfaceName + "@" + Integer.toHexString(System.identityHashCode(p));
            }
            Object[] params = {m.getName(), a == null ? new Object[0] : a};
            if (fromUI) ba.raiseEventFromUI(sender, event, params);
            else ba.raiseEvent(sender, event, params);
            Class<?> r = m.getReturnType();
            // Whatever the event sub returns is ignored, so the call always gives defaultReturn,
            // or a zero or false for a primitive return. In the library's JavaObject, a handled
            // CreateEvent call returns what the sub returns.
            return defaultReturn != null || !r.isPrimitive() || r == void.class ? defaultReturn : Array.get(Array.newInstance(r, 1), 0);
        });
    }
}
