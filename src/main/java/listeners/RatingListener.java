package listeners;

/**
 * Receives the rating sheet's result: the chosen rating (0 when none was tapped, else 1 to 5)
 * and the comment, which may be empty.
 */
public interface RatingListener {
    void submitRating(int rating, String comments);
}
