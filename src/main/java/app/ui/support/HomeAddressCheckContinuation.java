/*
 * Kotlin coroutine body, as a SuspendLambda, that starts location tracking on a HomeFragment when
 * run. create makes a fresh instance bound to the same fragment and the new continuation. invoke
 * builds one that way and runs invokeSuspend directly with Unit.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import app.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.misabex.app.ui.fragment.HomeFragment;
import kotlin.ResultKt;

@DebugMetadata(c = "com.misabex.app.ui.fragment.HomeFragment$checkIfAddressStillNull$1",
f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomeAddressCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

	public final HomeFragment fragment;

	public HomeAddressCheckContinuation(HomeFragment homeFragment, Continuation<? super HomeAddressCheckContinuation> continuation2) {
		// Arity 2 matches the two arguments of Function2, the scope and the continuation.
		super(2, (Continuation) continuation2);
		fragment = homeFragment;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new HomeAddressCheckContinuation(fragment, (Continuation) continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows if the value it resumed with is a failure; otherwise the body completes in one
		// step, with no suspension point.
		ResultKt.throwOnFailure(obj);
		HomeFragment.startLocationTracking(fragment);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object obj, Object p1) {
		// obj must be a CoroutineScope or the cast throws; p1 becomes the completion continuation.
		return ((HomeAddressCheckContinuation) (Continuation) create((CoroutineScope) obj, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
	}
}
