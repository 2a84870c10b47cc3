package app.resource;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.ErrorResponse;

import in.misabex.app.R;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Gives view models and callbacks the app's strings, and turns a failed reply into an
 * ApiResult.Error carrying the server's message.
 */
public final class ResourceProvider {
    private final Context context;
    public final String defaultErrorMessage;

    public ResourceProvider(Context context) {
        this.context = context;
        this.defaultErrorMessage = context.getString(R.string.error_message_default);
    }

    public final String getString(int resId) {
        return context.getString(resId);
    }

    /**
     * Reads the error body as an ErrorResponse. With no body, an unreadable one or no message in
     * it, the default error message is used.
     */
    public final ApiResult.Error toErrorResult(Response<?> response) {
        String message = null;
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                ErrorResponse errorResponse = new Gson().fromJson(errorBody.charStream(), ErrorResponse.class);
                if (errorResponse != null) {
                    message = errorResponse.getMessage();
                }
            } catch (JsonParseException e) {
                // Not JSON (or not readable): the default message below is used.
            }
        }
        return new ApiResult.Error(message != null ? message : defaultErrorMessage);
    }
}
