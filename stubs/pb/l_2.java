package pb;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Stands for kotlin.collections.CollectionsKt (its ___CollectionsKt part). The code calls it under
 * several names (pb.l_2, collections.ListSorting, collections.CollectionUtils,
 * collections.CollectionsKt): this class holds the members, the other names are empty subclasses.
 * N0 is first(List) and M0 firstOrNull(Iterable), as their callers read them.
 */
public class l_2 {
    protected l_2() {
    }

    public static <T> List<T> X0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> Set<T> f1(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> T N0(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T first(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T M0(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }
}
