// Stand-in for the tool's runtime base of all object wrappers.
package anywheresoftware.b4a;

public class AbsObjectWrapper {
    private Object object;

    public Object getObject() { return object; }

    public void setObject(Object o) { object = o; }

    public boolean IsInitialized() { return object != null; }

    public static Object ConvertToWrapper(AbsObjectWrapper w, Object o) {
        w.setObject(o);
        return w;
    }

    @Override
    public String toString() { return String.valueOf(object); }
}
