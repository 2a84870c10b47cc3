package nc;

/**
 * Stand-in for kotlinx.coroutines.internal.Symbol, a marker object that R8 merged into
 * ColorTypeAdapter. The real class is internal to kotlinx-coroutines, so Kotlin code outside it
 * cannot create one.
 */
public final class t_2 {
    public final String symbol;

    public t_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
