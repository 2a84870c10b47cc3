package pb;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Stands for kotlin.collections.EmptyList: a and INSTANCE are EmptyList.INSTANCE. The code calls it
 * under several names (pb.n, pb.EmptyList, collections.EmptyItems, collections.EmptyList,
 * collections.EmptyListHolder, app.collections.EmptyList): this class holds the members, the other
 * names are empty subclasses.
 */
public class n {
    protected n() {
    }

    public static final List a = EmptyList.INSTANCE;
    public static final List INSTANCE = EmptyList.INSTANCE;
}
