package unnamed;

import com.alibaba.fastjson.serializer.PropertyFilter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * Lets only the fields declared by the given bean class (not those of its super classes) into
 * the JSON of a reported bean, and leaves out null values.
 */
public class ReportFieldFilter implements PropertyFilter {

    private final Set<String> fieldNames = new HashSet<>();

    public ReportFieldFilter(Class<?> beanClass) {
        for (Field field : beanClass.getDeclaredFields()) {
            fieldNames.add(field.getName());
        }
    }

    @Override
    public boolean apply(Object object, String name, Object value) {
        return value != null && fieldNames.contains(name);
    }
}
