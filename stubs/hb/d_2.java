package hb;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

/** Stands for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory. */
public final class d_2 {
    private d_2() {
    }

    /**
     * HiltViewModelFactory.ViewModelFactoriesEntryPoint, whose getHiltViewModelMap() the code calls
     * a(), its providers typed nb.a_2 (javax.inject.Provider) of p0_2 (ViewModel).
     */
    public interface a_2 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        Map<String, nb.a_2<androidx.lifecycle.p0_2>> a();

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        default Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return (Map) a();
        }
    }
}
