package a2;

import dagger.internal.MapBuilder;

import java.util.Map;

/**
 * Stands for dagger.internal.MapBuilder (a final class with a private constructor, so it holds
 * one): new r_2() is MapBuilder.newMapBuilder(17), l(key, value) is put(key, value). The code's one
 * caller puts 17 entries.
 */
public final class r_2 {
    private final MapBuilder<Object, Object> mapBuilder = MapBuilder.newMapBuilder(17);

    public r_2 l(Object key, Object value) {
        mapBuilder.put(key, value);
        return this;
    }

    @SuppressWarnings("rawtypes")
    public Map build() {
        return mapBuilder.build();
    }
}
