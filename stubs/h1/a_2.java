package h1;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stands for androidx.lifecycle.viewmodel.CreationExtras where the code reads its Empty object
 * (a_3, INSTANCE renamed b). Values of the type itself are the library's own CreationExtras.
 */
public final class a_2 {
    private a_2() {
    }

    /** CreationExtras.Empty. */
    public static final class a_3 {
        public static final CreationExtras.Empty b = CreationExtras.Empty.INSTANCE;

        private a_3() {
        }
    }
}
