// Stand-in for the B4A runtime's JavaObject: calls a method of the wrapped object by reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

public class JavaObject {
    private Object object;

    public void setObject(Object object) {
        this.object = object;
    }

    public Object RunMethod(String method, Object[] params) throws Exception {
        for (Method m : object.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterTypes().length == params.length)
                return m.invoke(object, params);
        }
        throw new NoSuchMethodException(method);
    }
}
