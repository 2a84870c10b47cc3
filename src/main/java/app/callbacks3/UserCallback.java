/*
 * Loads the current user for the main view model: on success it writes the user's email and mobile
 * to shared preferences, sets the static UiUtils.currentUser, and only then posts Success to
 * userResult, so observers find those values already in place. Failures post Error or UnAuthError
 * and change no stored state.
 */
package app.callbacks3;

import com.misabex.app.model.ApiResult;
import com.misabex.app.model.GetUserResponse;
import com.misabex.app.model.User;
import com.misabex.app.viewModel.MainViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


import app.ui.UiUtils;

import app.prefs.SharedPrefs;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class UserCallback implements Callback<GetUserResponse> {
    public final MainViewModel viewModel;

    @Override
    public final void onFailure(Call<GetUserResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        String localizedMessage;
        viewModel.userResult.setValue(new ApiResult.Error((localizedMessage = t.getLocalizedMessage()) == null ? viewModel.resourceProvider.defaultErrorMessage : localizedMessage));
    }

    @Override
    public final void onResponse(Call<GetUserResponse> call, Response<GetUserResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Checked before the body since Retrofit has no parsed body for non-2xx codes; a 401 would
        // otherwise post the default error.
        if (response.raw().code() == 401) {
            viewModel.userResult.setValue(ApiResult.UnAuthError.INSTANCE);
            return;
        }
        Object body = response.body();
        if (body == null) {
            MainViewModel mainViewModel = viewModel;
            mainViewModel.userResult.setValue(new ApiResult.Error(mainViewModel.resourceProvider.defaultErrorMessage));
            return;
        }
        GetUserResponse response1 = (GetUserResponse) body;
        MainViewModel mainViewModel = viewModel;
        // This response's flag is read through getSuccess, unlike the getStatus checks on the
        // other responses.
        if (!response1.getSuccess()) {
            mainViewModel.userResult.setValue(new ApiResult.Error(response1.getMessage()));
            return;
        } else {
            User payload = response1.getPayload();
            SharedPrefs prefs = mainViewModel.sharedPrefs;

            String email;
            // A null payload or a missing email stores an empty string, overwriting any earlier
            // value rather than keeping it.
            if (payload == null || (email = payload.getEmail()) == null) {
                email = "";
            }
            Objects.requireNonNull(prefs);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the value is readable right after this line.
            prefs.preferences.edit().putString("userEmailId", email).apply();

            SharedPrefs prefs1 = mainViewModel.sharedPrefs;
            String mobile;
            if (payload == null || (mobile = payload.getMobile()) == null) {
                mobile = "";
            }
            Objects.requireNonNull(prefs1);
            prefs1.preferences.edit().putString("userPhone", mobile).apply();

            // Set even when the payload is null, which clears the previously held user.
            UiUtils.currentUser = response1.getPayload();

            mainViewModel.userResult.setValue(new ApiResult.Success<>(response1));
        }
    }

    public UserCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
