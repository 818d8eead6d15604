/*
 * Stand-in for Firestore's Query (see FirebaseFirestore.java): the documents of one collection
 * that pass the filters, in the order asked for.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.<Filter>emptyList(), Collections.<String>emptyList(),
                Collections.<Direction>emptyList());
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters,
                  List<String> orderFields, List<Direction> orderDirections) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
    }

    /** This query narrowed to the documents that also pass filter. */
    public Query where(Filter filter) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(firestore, collectionPath, more, orderFields, orderDirections);
    }

    /** This query sorted by field next; documents without the field are left out. */
    public Query orderBy(String field, Direction direction) {
        List<String> fields = new ArrayList<>(orderFields);
        fields.add(field);
        List<Direction> directions = new ArrayList<>(orderDirections);
        directions.add(direction);
        return new Query(firestore, collectionPath, filters, fields, directions);
    }

    /** Runs the query against the store as it stands. */
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = firestore.documentsIn(collectionPath);
        for (Iterator<DocumentSnapshot> it = found.iterator(); it.hasNext(); ) {
            DocumentSnapshot document = it.next();
            boolean keep = true;
            for (Filter filter : filters) keep &= filter.matches(document.getData());
            for (String field : orderFields) keep &= document.getData().containsKey(field);
            if (!keep) it.remove();
        }
        Collections.sort(found, (a, b) -> {
            for (int i = 0; i < orderFields.size(); i++) {
                int order = compare(a.get(orderFields.get(i)), b.get(orderFields.get(i)));
                if (order != 0) return orderDirections.get(i) == Direction.DESCENDING ? -order : order;
            }
            return a.getReference().getPath().compareTo(b.getReference().getPath());
        });
        return Tasks.forResult(new QuerySnapshot(found));
    }

    /** Nulls first, numbers by value, then other values of one kind by their natural order. */
    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return a.getClass().getName().compareTo(b.getClass().getName());
    }
}
