// Stand-in for the tool's runtime Map object.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper {
    @SuppressWarnings("unchecked")
    @Override
    public java.util.Map<Object, Object> getObject() { return (java.util.Map<Object, Object>) super.getObject(); }

    public void Initialize() { setObject(new LinkedHashMap<Object, Object>()); }

    public Object Put(Object key, Object value) { return getObject().put(key, value); }

    public Object Get(Object key) { return getObject().get(key); }

    public Object GetDefault(Object key, Object defaultValue) { return getObject().getOrDefault(key, defaultValue); }

    public int getSize() { return getObject().size(); }
}
