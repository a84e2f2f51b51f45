// Stand-in for the host platform's DynamicObject: field values by name.
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

public class DynamicObject {
    private final Map<String, Object> values = new HashMap<>();

    public Object get(String field) {
        return values.get(field);
    }

    public void set(String field, Object value) {
        values.put(field, value);
    }
}
