// Stand-in for the tool's runtime List object.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class List extends AbsObjectWrapper implements BA.IterableList {
    @SuppressWarnings("unchecked")
    @Override
    public java.util.List<Object> getObject() { return (java.util.List<Object>) super.getObject(); }

    public void Initialize() { setObject(new ArrayList<Object>()); }

    public void Add(Object item) { getObject().add(item); }

    public Object Get(int index) { return getObject().get(index); }

    public int getSize() { return getObject().size(); }

    public void Clear() { getObject().clear(); }
}
