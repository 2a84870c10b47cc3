package ga;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands for the class R8 merged from androidx.navigation.fragment.NavHostFragment /
 * FragmentKt.findNavController (d, findNavController, findController, of), androidx.fragment.app
 * .FragmentKt (p and setFragmentResult = setFragmentResult, setResultListener =
 * setFragmentResultListener) and androidx.lifecycle.LifecycleKt (fromLifecycle = getCoroutineScope).
 * The code calls it as ga.a_2, ga.FragmentNavigation, navigation.FragmentNavigation,
 * app.navigation.FragmentNavigation and navhost.FragmentNavigation: this class holds the members,
 * the other names are empty subclasses.
 */
public class a_2 {
    protected a_2() {
    }

    public static NavController d(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController findController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController of(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static void p(Fragment fragment, String requestKey, Bundle result) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    public static void setFragmentResult(Fragment fragment, String requestKey, Bundle result) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    public static void setResultListener(Fragment fragment, String requestKey,
            Function2<? super String, ? super Bundle, Unit> listener) {
        FragmentKt.setFragmentResultListener(fragment, requestKey, listener);
    }

    public static LifecycleCoroutineScope fromLifecycle(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }
}
