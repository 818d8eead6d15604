/* Stand-in for Firestore's Filter (see FirebaseFirestore.java): a test on a document's fields. */
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Filter {
    private final String field;
    private final Object value;
    private final List<Filter> anyOf;

    private Filter(String field, Object value, List<Filter> anyOf) {
        this.field = field;
        this.value = value;
        this.anyOf = anyOf;
    }

    /** Documents that hold field with a value equal to value (null matches a stored null only). */
    public static Filter equalTo(String field, Object value) {
        return new Filter(field, value, null);
    }

    /** Documents that match at least one of filters. */
    public static Filter or(Filter... filters) {
        return new Filter(null, null, Arrays.asList(filters));
    }

    boolean matches(Map<String, Object> data) {
        if (anyOf != null) {
            for (Filter filter : anyOf) {
                if (filter.matches(data)) return true;
            }
            return false;
        }
        return data.containsKey(field) && same(data.get(field), value);
    }

    /** Numbers are equal by value whatever their boxed type, as Firestore stores them. */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }
}
