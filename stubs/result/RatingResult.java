package result;

import okhttp3.ResponseBody;

/**
 * Stands for okhttp3.ResponseBody, the body of a rating submission, as the rating view model
 * names the type of its result (RatingSubmitCallback posts the ResponseBody).
 */
public abstract class RatingResult extends ResponseBody {
}
