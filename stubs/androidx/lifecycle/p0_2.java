package androidx.lifecycle;

/**
 * Stands for androidx.lifecycle.ViewModel, which the code names only as the value type of the
 * view-model map (hb.d_2.a_2.a()); the view models themselves extend ViewModel.
 */
public abstract class p0_2 extends ViewModel {
}
